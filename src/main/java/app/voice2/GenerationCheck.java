/*
 * Answers a staleness test for a captured generation number, with opposite senses by kind. Kind 0
 * returns TRUE only while the number equals PttAudioHelper.requestSeq; any other kind returns TRUE
 * when the number differs from PttAudioHelper.generation or the current push-to-talk stream is
 * cancelled, and FALSE while it is current and live.
 */
package app.voice2;

import app.functional.ActionCallback;

import com.fennevia.norvonia.voice.PttAudioHelper;

public final class GenerationCheck implements ActionCallback {
    public final int kind;
    public final long generation;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.generation == PttAudioHelper.requestSeq.get()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (this.generation == PttAudioHelper.generation.get()) {
                    ActiveStream streamTurn = PttAudioHelper.pttCallback;
                    if (streamTurn == null || !streamTurn.cancelled.get()) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
        }
    }

    public GenerationCheck(long j, int i) {
        this.kind = i;
        this.generation = j;
    }
}
