// androidx.navigation.AnimBuilder under its minified name: a enter, b exit (animation resource ids).
package b4;

public final class t_2 {
    public int a = -1;
    public int b = -1;
}
