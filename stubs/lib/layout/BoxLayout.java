// androidx.compose.foundation.layout Column/Row/Box measure policies under a readable name (z.r_2, z.x0_2, z.m_2).
package layout;

/** The same hand-on as {@link app.layout.AlignmentUtil}, under the name its callers use. */
public final class BoxLayout extends app.layout.AlignmentUtil {
}
