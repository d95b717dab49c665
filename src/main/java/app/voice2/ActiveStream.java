/*
 * Tracks one voice turn for VoiceStreamClient. Creating a turn bumps the client's generation
 * counter. cancel flags the turn and aborts its HTTP call. release marks the turn finished and
 * opens the latch a caller blocks on. Cancelling never counts down the latch, so a waiter wakes
 * only after release.
 */
package app.voice2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

public final class ActiveStream {
    public final AtomicBoolean cancelled;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicReference<Call> call;
    public final CountDownLatch latch;
    
    // Set once the stream was read to the end and the listener got onDone
    public volatile boolean done;

    public ActiveStream(VoiceStreamClient client) {
        client.generation.incrementAndGet();
        this.cancelled = new AtomicBoolean(false);
        this.call = new AtomicReference<>(null);
        this.latch = new CountDownLatch(1);
    }

    public final void cancel(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Only the first cancel wins the compareAndSet and aborts the call; if no call is attached
        // yet, only the flag changes.
        if (this.cancelled.compareAndSet(false, true)) {
            Call httpCall = this.call.get();
            if (httpCall != null) {
                RealCall realCall = (RealCall) httpCall;
                realCall.cancel();
            }
        }
    }

    public final void release() {
        if (this.finished.compareAndSet(false, true)) {
            this.latch.countDown();
        }
    }

    public final boolean isActive() {
        return !this.cancelled.get() && !this.finished.get();
    }
}
