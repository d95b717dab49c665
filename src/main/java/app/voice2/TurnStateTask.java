/*
 * Variant-selected callback for one VoiceClient session and turn. Variants 0 to 2 report whether
 * connectSeq still equals the turn. Variant 3 finishes connecting for an active turn, and any
 * other variant reports whether the turn is active.
 */
package app.voice2;

import app.state.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TurnStateTask implements app.functional.ActionCallback {

    public final int variant;

    public final VoiceClient session;

    public final int turn;

    public TurnStateTask(VoiceClient voiceSession, int turnId, int variant) {

        this.variant = variant;

        this.session = voiceSession;

        this.turn = turnId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                VoiceClient session = this.session;
                int turn = this.turn;
                // Returns false as soon as a later connection attempt has changed connectSeq.
                return Boolean.valueOf(session.connectSeq == turn);
            }
            case 1: {
                VoiceClient session = this.session;
                int turn = this.turn;
                return Boolean.valueOf(session.connectSeq == turn);
            }
            case 2: {
                VoiceClient session = this.session;
                int turn = this.turn;
                return Boolean.valueOf(session.connectSeq == turn);
            }
            case 3: {
                VoiceClient session = this.session;
                int turn = this.turn;
                // Only an active turn is marked ready; a stale turn changes nothing but still
                // returns Unit.
                if (session.isActiveTurn(turn)) {
                    session.pendingConnect = false;
                    // Clears the pending flag first, then publishes READY with its prompt, then
                    // binds the follow-up action to the turn.
                    VoiceClient.updateState(session, ConnectionState.READY, "可以说了", turn, null, 8);
                    session.bindCurrentTurn(turn, new DispatchLambda(23));
                }
                return Unit.INSTANCE;
            }
            default:
                return Boolean.valueOf(this.session.isActiveTurn(this.turn));
        }
    }
}
