/*
 * Holds three jobs chosen by action and run later by whoever posts it. Action 0 asks ShellBridge
 * to startScan. Action 1 walks the views registered in g2.t_2.U0. Any other action passes the
 * fixed reply 没有回应, meaning no response, to FallConfirmation.handleElderSpeech.
 */
package app.callbacks;

import android.os.Build;

import alarm.FallConfirmation;

import com.fennevia.norvonia.core.ShellBridge;

public final class DelayedTask implements Runnable {

    public final int action;

    public DelayedTask(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = 0;
        switch (i) {
            case 0:
                // A failure from the bridge call is passed to n0.a_2.h instead of propagating out
                // of run.
                try {
                    ShellBridge.invokeMethod("startScan");
                    break;
                } catch (Throwable th) {
                    n0.a_2.h(th);
                    break;
                }
            case 1:
                // Re-apply the layout bounds debug setting to every registered compose view
                q.e0_2 views = g2.t_2.U0;
                // The registry stays locked for the whole walk, and only the first b entries of
                // array a are read. Below API 30 each view's flag is reset from g2.g0_2.j(), and o
                // runs on its root only if the flag changed. From API 30, o runs on every root.
                synchronized (views) {
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] items = views.a;
                        int size = views.b;
                        for (; i2 < size; i2++) {
                            g2.t_2 view = (g2.t_2) items[i2];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(g2.g0_2.j());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                g2.t_2.o(view.getRoot());
                            }
                        }
                    } else {
                        Object[] items = views.a;
                        int size = views.b;
                        for (; i2 < size; i2++) {
                            g2.t_2.o(((g2.t_2) items[i2]).getRoot());
                        }
                    }
                }
                break;
            default:
                FallConfirmation.handleElderSpeech("没有回应");
                break;
        }
    }
}
