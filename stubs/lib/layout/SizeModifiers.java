// androidx.compose.foundation.layout Size/Padding/Offset/Spacer helpers under a readable name (z.b1_2, z.b_2).
package layout;

/** The same hand-on as {@link app.layout.ComposeSpacer}, under the name its callers use. */
public final class SizeModifiers extends app.layout.ComposeSpacer {
}
