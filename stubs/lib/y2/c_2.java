// androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its minified name, as its typeface
// callback reads it: e the font family resolver, j_2 the chain of trackers of typefaces still loading.
package y2;

public final class c_2 {
    public final u2.e_2 e;
    public Object j_2;

    public c_2(u2.e_2 resolver) {
        e = resolver;
    }
}
