// androidx.compose.material3.Shapes under an app.* name: five rounded corner sizes (dp), extra small
// to extra large.
package app.theme.values;

public final class ThemeSpacing {
    public final androidx.compose.material3.Shapes a;

    public ThemeSpacing(float extraSmall, float small, float medium, float large, float extraLarge) {
        a = new androidx.compose.material3.Shapes(s0.ComposeHandOns.roundedCorner(extraSmall), s0.ComposeHandOns.roundedCorner(small),
                s0.ComposeHandOns.roundedCorner(medium), s0.ComposeHandOns.roundedCorner(large), s0.ComposeHandOns.roundedCorner(extraLarge));
    }
}
