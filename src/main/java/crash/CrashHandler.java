/*
 * install puts a default uncaught-exception handler in front of whatever handler was there. It
 * appends a timestamp, the thread name and the stack trace to crash.log, then passes the crash on.
 */
package crash;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/** 崩溃记录：未捕获的异常写进 files/crash.log，再交回系统原来的处理。 */
public final class CrashHandler {
    private CrashHandler() {
    }

    public static void install(Application app) {
        // Captured before replacing it, so the earlier handler still receives each crash.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final File log = new File(app.getFilesDir(), "crash.log");
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // Opened in append mode and closed by try-with-resources, so entries accumulate. A
            // write failure is only logged.
            try (PrintWriter out = new PrintWriter(new FileWriter(log, true))) {
                out.println(System.currentTimeMillis() + " " + thread.getName());
                error.printStackTrace(out);
            } catch (Exception e) {
                Log.w("CrashHandler", "崩溃记录写不进去：" + e.getMessage());
            }
            // Handing on lets the earlier handler end the process as before. With none set, this
            // handler just returns after logging.
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
