/*
 * Creates threads named after the kind given at construction: 0 gives a daemon "voice-turn"
 * thread, 1 gives "cane-voice", and any other value gives "tts-speaker". Kinds other than 0 leave
 * daemon status unset, so those threads inherit it from the creating thread.
 */
package app.voice2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int threadKind;

    public NamedThreadFactory(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (threadKind) {
        case 0:
            Thread thread2 = new Thread(runnable, "voice-turn");
            thread2.setDaemon(true);
            return thread2;
            case 1:
            return new Thread(runnable, "cane-voice");
        default:
            return new Thread(runnable, "tts-speaker");
        }
    }
}
