// androidx.compose.foundation.interaction.FocusInteraction.Focus under its minified name: an interaction that starts.
package x;

public final class d_2 implements j {
}
