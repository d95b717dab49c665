// kotlin.coroutines.ContinuationInterceptor.Key under its minified name: i is the one instance; e8.h_2
// hands it on as the real key.
package e8;

public final class d_2 {
    public static final d_2 i = new d_2();

    private d_2() {
    }
}
