package app.dispatch;

import app.callback.SnippetOrder;
import app.callback.VoicePacketSender;
import app.callbacks.ShellRunnable;

import cane.dispatch.CaneTaskRunnable;

import com.fennevia.norvonia.ui.MainActivity;

/**
 * mode 17: one step of the voice pump. Sends the next queued packet unless the previous write is
 * still pending (stopped) or the cane already holds delayMs of audio; the write-complete callback
 * (BridgeValueSupplier 1) or a 300 ms timeout (CaneTaskRunnable 17) releases the next step.
 * mode 3: MainActivity's poll, posted by onResume (and dropped by onPause): it re-reads the permission summary, so it
 * reflects what the resume's other updates changed, and reports the cane's state, again each minute.
 */
public final class DrainRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DrainRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (mode == 3) {
            MainActivity screen = (MainActivity) target;
            screen.refreshSummary();
            // While the screen is up, the cane's state goes to the account server every minute, as the shell's does.
            new ShellRunnable(screen).run();
            screen.mainHandler.postDelayed(this, 60000L);
            return;
        }
        VoicePacketSender sender = (VoicePacketSender) target;
        SnippetOrder next;
        o8.v_2 generation = new o8.v_2();
        synchronized (sender.lock) {
            if (sender.stopped || sender.closed) {
                return;
            }
            next = sender.queue.peekFirst();
            if (next == null) {
                return;
            }
            long now = System.nanoTime();
            // lastTickNanos is when the audio sent so far ends playing; a cane that ran dry restarts it.
            if (sender.lastTickNanos < now) {
                sender.lastTickNanos = now;
            }
            long aheadMs = (sender.lastTickNanos - now) / 1_000_000L;
            if (aheadMs > sender.delayMs) {
                sender.scheduleDrain(aheadMs - sender.delayMs);
                return;
            }
            sender.queue.pollFirst();
            // 24 kHz mono
            sender.lastTickNanos += next.samples * 1_000_000_000L / 24000L;
            sender.stopped = true;
            generation.i = sender.generation;
        }
        sender.handler.postDelayed(new CaneTaskRunnable(17, sender, generation), 300L);
        sender.packetSink.d(next.packet);
    }
}
