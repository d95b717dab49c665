// androidx.compose.ui.ComposedModifierKt under an app.* name: materialize is materializeModifier.
package app.modifier;

/** The same hand-on as {@link modifier.ComposedModifiers}, under the name its callers use. */
public final class ComposedModifiers extends modifier.ComposedModifiers {
}
