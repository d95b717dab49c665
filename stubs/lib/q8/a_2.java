// kotlin.concurrent.ThreadsKt.thread$default under a minified name: O starts a thread with the given
// name running block (the mask's defaults: started, not a daemon, default priority). R8 put a cached
// material icon getter in the same holder: q is the person icon (Rounded.Person).
package q8;

public final class a_2 {
    private static t1.e_2 person;

    private a_2() {
    }

    public static Thread O(String name, kotlin.jvm.functions.Function0<?> block, int mask) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, (kotlin.jvm.functions.Function0) block);
    }

    public static t1.e_2 q() {
        if (person == null) {
            person = new t1.e_2(androidx.compose.material.icons.rounded.PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return person;
    }
}
