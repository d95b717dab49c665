/*
 * Runs one streamed voice turn. If the turn in turnHolder is already cancelled, the task releases
 * it and stops. Otherwise it passes the Call from clientRef and the turn to
 * VoiceStreamClient.readAudioStream, together with a TurnListenerBridge around callback.
 * Afterwards it clears the dispatcher's activeTurn if that still points at this turn, and releases
 * the turn.
 */
package app.voice2;

import app.insets.TurnListenerBridge;
import okhttp3.Call;
import o8.x_2;

/**
 * The ActiveStream and client are read from the holders when run starts, so values stored after
 * construction are the ones used.
 */
public final class SpeechTurnTask implements Runnable {
    public final x_2 turnHolder;
    public final VoiceStreamClient dispatcher;
    public final x_2 clientRef;
    public final VoiceListener callback;
    public final String requestId;

    public SpeechTurnTask(x_2 turnHolder, VoiceStreamClient dispatcher, x_2 clientRef, VoiceListener callback, String requestId) {
        this.turnHolder = turnHolder;
        this.dispatcher = dispatcher;
        this.clientRef = clientRef;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        x_2 holder = turnHolder;
        VoiceStreamClient client2 = dispatcher;
        x_2 holder2 = clientRef;
        VoiceListener listener = callback;
        String id = requestId;
        // A cancelled turn is released without reading; this return happens before the try, so
        // activeTurn is left unchanged.
        if (((ActiveStream) holder.i).cancelled.get()) {
            ((ActiveStream) holder.i).release();
            return;
        }
        try {
            Call client = (Call) holder2.i;
            ActiveStream turn = (ActiveStream) holder.i;
            // requestId is passed through unchanged.
            VoiceStreamClient.readAudioStream(client, turn, new TurnListenerBridge((ActiveStream) holder.i, listener), id);
        } finally {
            // 只清除仍指向本轮的活动会话，避免误清后续轮次
            synchronized (client2.lock) {
                if (client2.activeTurn == holder.i) {
                    client2.activeTurn = null;
                }
            }
            ((ActiveStream) holder.i).release();
        }
    }
}
