// androidx.compose.foundation.layout.Arrangement under its minified name.
package z;

import androidx.compose.foundation.layout.Arrangement;

public final class h_2 {
    public static final e_2 a = new e_2((Object) Arrangement.INSTANCE.getStart());
    public static final e_2 b = new e_2((Object) Arrangement.INSTANCE.getEnd());
    public static final e_2 c = new e_2((Object) Arrangement.INSTANCE.getTop());
    public static final e_2 d = new e_2((Object) Arrangement.INSTANCE.getCenter());
    public static final e_2 f = new e_2((Object) Arrangement.INSTANCE.getSpaceBetween());
    public static final e_2 e = new e_2((Object) Arrangement.INSTANCE.getSpaceAround());
}
