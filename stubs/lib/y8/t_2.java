// kotlinx.coroutines.CoroutineStart under its minified name.
package y8;

public final class t_2 {
    public static final kotlinx.coroutines.CoroutineStart LAZY = kotlinx.coroutines.CoroutineStart.LAZY;
}
