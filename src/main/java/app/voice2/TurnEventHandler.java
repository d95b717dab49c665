/*
 * A single callback class whose variant, fixed at construction, picks one of four behaviors for
 * one VoiceClient session and turn id. Variant 0 buffers recorded audio frames, variant 1 adopts
 * or cancels a streamed phone turn, variant 2 binds a reply built from feedback text, and any
 * other variant binds a callback carrying a JSON action. d forwards to invoke, and invoke rethrows
 * any Throwable unchanged through sneakyThrow.
 */
package app.voice2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.ContentPipeCallback;

import org.json.JSONObject;

public final class TurnEventHandler implements n8.c_2 {

    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value.
     */
    public final int variant;

    public final VoiceClient session;

    public final int turn;

    public TurnEventHandler(VoiceClient voiceSession, int turnId, int variant) {

        this.variant = variant;

        this.session = voiceSession;

        this.turn = turnId;
    }

    @Override
    public final Object d(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    byte[] frame = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(frame, "frame");

                    VoiceClient voiceSession = this.session;
                    int i = this.turn;

                    boolean accept = false;
                    boolean recordingActive = voiceSession.recognizing;
                    if (recordingActive) {
                        // A frame is kept only while recognizing, when the turn equals retryCount
                        // and the turn gate does not report it as stale.
                        if (voiceSession.retryCount == i && !voiceSession.turnGate.isStale(i)) {
                            accept = true;
                        }
                        if (accept) {
                            // Holding the buffer's lock makes the size check and the write one
                            // step.
                            synchronized (voiceSession.audioBuffer) {
                                // The cap is checked before writing, so a frame arriving at
                                // 19,199,999 bytes is still written whole and may push past the
                                // limit.
                                if (voiceSession.audioBuffer.size() < 19200000) {
                                    voiceSession.audioBuffer.write(frame);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    VoiceClient voiceSession = this.session;
                    int turnId = this.turn;
                    ActiveStream phoneTurn = (ActiveStream) obj;
                    boolean stale;
                    // The check and both assignments happen under the session lock, so a turn
                    // cannot become inactive between them.
                    synchronized (voiceSession.lock) {
                        if (voiceSession.isActiveTurn(turnId)) {
                            voiceSession.pendingReply = phoneTurn;
                            voiceSession.activeTurnId = turnId;
                            stale = false;
                        } else {
                            stale = true;
                        }
                    }
                    if (stale) {
                        // Cancelling happens after the lock is released and only for a turn that
                        // is no longer active.
                        phoneTurn.cancel("stale phone turn");
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    VoiceClient voiceSession = this.session;
                    int turnId = this.turn;
                    String feedback = (String) obj;
                    Intrinsics.checkNotNullParameter(feedback, "feedback");
                    voiceSession.bindCurrentTurn(turnId, new VoiceReplyAction(feedback, 2));
                    break;
                }
                default: {
                    VoiceClient voiceSession = this.session;
                    int turnId = this.turn;
                    JSONObject action = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(action, "action");
                    voiceSession.bindCurrentTurn(turnId, new ContentPipeCallback(8, action));
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions leave unwrapped even though invoke declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the buffer write without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
