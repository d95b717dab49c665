// androidx.compose.ui.text.font.FontFamilyResolverImpl under its minified name: b resolves a typeface
// (its State) for a family, weight, style and synthesis.
package u2;

import androidx.compose.ui.text.font.FontFamily;

public final class e_2 {
    public final FontFamily.Resolver a;

    public e_2(FontFamily.Resolver resolver) {
        a = resolver;
    }

    public Object b(r_2 family, k_2 weight, int style, int synthesis) {
        return s0.MainScreenHandOns.resolveTypeface(a, family.a, weight.a, style, synthesis);
    }
}
