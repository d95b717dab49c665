// kotlin.io.FilesKt (readBytes, writeBytes, readLines) and CoroutineContext.plus under a minified name that R8
// shares among them.
package p9;

import java.io.File;
import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    public static CoroutineContext A(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static byte[] C(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static void Q(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static java.util.List D(File file) {
        return kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }
}
