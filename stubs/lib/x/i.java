// androidx.compose.foundation.interaction.HoverInteraction.Exit under its minified name: ends the interaction a.
package x;

public final class i implements j {
    public final h_2 a;

    public i(h_2 start) {
        a = start;
    }
}
