// androidx.appcompat.app.AppCompatDelegate.SerialExecutor (package-private there): runs its tasks one
// after another on the given executor; a() = scheduleNext.
package h;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class l_2 implements Executor {
    private final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public l_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable r) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    r.run();
                } finally {
                    a();
                }
            });
            if (active == null) a();
        }
    }

    public void a() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) executor.execute(active);
        }
    }
}
