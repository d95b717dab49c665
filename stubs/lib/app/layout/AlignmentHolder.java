// androidx.compose.foundation.layout.Arrangement under a readable name (the values of z.h_2).
package app.layout;

public class AlignmentHolder {
    public static final z.e_2 top = z.h_2.c;
    public static final z.e_2 TOP = z.h_2.c;
    public static final z.e_2 vertical = z.h_2.c;
    public static final z.e_2 start = z.h_2.a;
    public static final z.e_2 START = z.h_2.a;
    public static final z.e_2 horizontal = z.h_2.a;
}
