// androidx.compose.ui.Modifier under an app.* name (implemented by g1.p).
package app.modifier;

public interface UiModifier {
}
