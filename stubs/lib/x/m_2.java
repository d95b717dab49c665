// androidx.compose.foundation.interaction.PressInteraction.Press under its minified name: an interaction that starts.
package x;

public final class m_2 implements j {
}
