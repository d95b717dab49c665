// androidx.compose.ui.Alignment.Companion under a readable name (the values of g1.c_2).
package layout;

public class Alignments {
    public static final g1.h_2 TOP_CENTER = g1.c_2.j;
    public static final g1.f_2 CENTER_HORIZONTALLY = g1.c_2.v;
    public static final g1.h_2 CENTER = g1.c_2.m;
    public static final g1.h_2 Center = g1.c_2.m;
    public static final g1.h_2 center = g1.c_2.m;
    public static final g1.h_2 i = g1.c_2.i;
    public static final g1.h_2 m = g1.c_2.m;
    public static final g1.h_2 topStart = g1.c_2.i;
    public static final g1.h_2 TOP_START = g1.c_2.i;
    public static final g1.f_2 START = g1.c_2.u;
    public static final g1.f_2 start = g1.c_2.u;
    public static final g1.f_2 u = g1.c_2.u;
    public static final g1.f_2 centerHorizontally = g1.c_2.v;
    public static final g1.f_2 CenterHorizontally = g1.c_2.v;
    public static final g1.f_2 v = g1.c_2.v;
    public static final g1.g_2 TOP = g1.c_2.r;
    public static final g1.g_2 top = g1.c_2.r;
    public static final g1.g_2 r = g1.c_2.r;
    public static final g1.g_2 centerVertically = g1.c_2.s;
    public static final g1.g_2 CenterVertically = g1.c_2.s;
    public static final g1.g_2 CENTER_VERTICALLY = g1.c_2.s;
    public static final g1.g_2 s = g1.c_2.s;
}
