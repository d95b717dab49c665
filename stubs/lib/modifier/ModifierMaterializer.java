// androidx.compose.ui.ComposedModifierKt under a readable name: materialize is materializeModifier.
package modifier;

/** The same hand-on as {@link modifier.ComposedModifiers}, under the name its callers use. */
public final class ModifierMaterializer extends modifier.ComposedModifiers {
}
