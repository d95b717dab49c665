// androidx.compose.ui.Alignment.Companion under its minified name.
package g1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final h_2 i = new h_2(Alignment.Companion.getTopStart());
    public static final h_2 j = new h_2(Alignment.Companion.getTopCenter());
    public static final h_2 m = new h_2(Alignment.Companion.getCenter());
    public static final h_2 n = new h_2(Alignment.Companion.getCenterEnd());
    public static final h_2 p = new h_2(Alignment.Companion.getBottomCenter());
    public static final g_2 r = new g_2(Alignment.Companion.getTop());
    public static final g_2 s = new g_2(Alignment.Companion.getCenterVertically());
    public static final g_2 t = new g_2(Alignment.Companion.getBottom());
    public static final f_2 u = new f_2(Alignment.Companion.getStart());
    public static final f_2 v = new f_2(Alignment.Companion.getCenterHorizontally());
}
