// androidx.compose.foundation.interaction.Interaction under its minified name.
package x;

public interface j extends androidx.compose.foundation.interaction.Interaction {
}
