// androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its minified name: ends the interaction a.
package x;

public final class e_2 implements j {
    public final d_2 a;

    public e_2(d_2 start) {
        a = start;
    }
}
