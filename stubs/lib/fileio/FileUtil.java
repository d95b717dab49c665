// kotlin.io.FilesKt (writeText, writeBytes) under a renamed name.
package fileio;

import java.io.File;

public final class FileUtil {
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
