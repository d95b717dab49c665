// androidx.compose.foundation.interaction.HoverInteraction.Enter under its minified name: an interaction that starts.
package x;

public final class h_2 implements j {
}
