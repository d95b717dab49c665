// androidx.compose.foundation.interaction.PressInteraction.Release under its minified name: ends the interaction a.
package x;

public final class n_2 implements j {
    public final m_2 a;

    public n_2(m_2 start) {
        a = start;
    }
}
