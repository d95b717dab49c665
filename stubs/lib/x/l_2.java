// androidx.compose.foundation.interaction.PressInteraction.Cancel under its minified name: ends the interaction a.
package x;

public final class l_2 implements j {
    public final m_2 a;

    public l_2(m_2 start) {
        a = start;
    }
}
