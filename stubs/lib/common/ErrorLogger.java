// kotlin.ResultKt.createFailure (logError) and kotlin.text.CharsKt.checkRadix under a renamed name; icon()
// is the "Stop" icon getter R8 placed in the same holder.
package common;

public final class ErrorLogger {
    public static Object logError(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static t1.e_2 icon() {
        return new t1.e_2(PlaybackIcons.getStopIcon());
    }
}
