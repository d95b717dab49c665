// kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its minified name (k).
package f9;

public final class d_2 extends e_2 {
    public static final d_2 k = new d_2();

    private d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
