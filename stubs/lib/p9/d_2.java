// kotlin.io.FilesKt (readBytes, readLines, writeBytes) and CoroutineContext.plus under a minified name that R8
// shares among them.
package p9;

import java.io.File;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    public static CoroutineContext A(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static byte[] C(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static List<String> D(File file) {
        return kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }

    public static void Q(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
