/*
 * Resumption frame for VoiceClient.runTurn that keeps runTurn's saved label, state and result
 * between suspensions.
 */
package app.voice2;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.ContinuationFrame;

public final class SuspendContinuation extends ContinuationFrame {
    public AtomicBoolean busy;
    public final VoiceClient outer;
    public int state;
    public Object result;
    public int label;

    public SuspendContinuation(VoiceClient voiceClient, ContinuationFrame continuation) {
        super(continuation);
        this.outer = voiceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the frame as resumed so runTurn continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters runTurn passing null and zero for the other arguments, relying on this frame
        // for the turn's state.
        return this.outer.runTurn(null, null, 0, this);
    }
}
