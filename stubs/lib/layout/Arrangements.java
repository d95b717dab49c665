// androidx.compose.foundation.layout.Arrangement under a readable name (the values of z.h_2).
package layout;

/** The same hand-on as {@link app.layout.AlignmentHolder}, under the name its callers use. */
public final class Arrangements extends app.layout.AlignmentHolder {
}
