// androidx.compose.ui.graphics.LinearGradient under its minified name: colors (n1.s_2), stops, start
// and end as packed Offsets (one type with app.style.NavSearchAction).
package n1;

public final class d0_2 extends app.style.NavSearchAction {
    public d0_2(java.util.List colors, java.util.List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
