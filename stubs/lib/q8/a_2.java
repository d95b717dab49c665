// kotlin.concurrent.ThreadsKt.thread$default under a minified name: O starts a thread with the given
// name running block (the mask's defaults: started, not a daemon, default priority).
package q8;

public final class a_2 {
    private a_2() {
    }

    public static Thread O(String name, kotlin.jvm.functions.Function0<?> block, int mask) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, (kotlin.jvm.functions.Function0) block);
    }
}
