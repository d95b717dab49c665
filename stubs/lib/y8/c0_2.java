// kotlinx.coroutines.Dispatchers under its minified name (a = Default).
package y8;

public final class c0_2 {
    public static final f9.e_2 a = f9.e_2.DEFAULT;
}
