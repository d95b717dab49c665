package app.insets;

import app.voice2.ActiveStream;
import app.voice2.VoiceListener;

import turn.TurnListener;

/**
 * Hands one turn's stream events on to its VoiceListener until the turn is cancelled, after which
 * they are dropped: reply segments as text, the sample rate as progress, server errors and the
 * client's notices as errors.
 */
public final class TurnListenerBridge implements TurnListener {
    public final ActiveStream turn;
    public final VoiceListener listener;

    public TurnListenerBridge(ActiveStream turn, VoiceListener listener) {
        this.turn = turn;
        this.listener = listener;
    }

    @Override
    public boolean onUserText(String text) {
        return !turn.cancelled.get() && listener.onUserText(text);
    }

    @Override
    public void onSegment(String text) {
        if (!turn.cancelled.get()) listener.onText(text);
    }

    @Override
    public void onAudio(byte[] pcm16) {
        if (!turn.cancelled.get()) listener.onAudio(pcm16);
    }

    @Override
    public void onSampleRate(int sampleRate) {
        if (!turn.cancelled.get()) listener.onProgress(sampleRate);
    }

    @Override
    public void onError(String message) {
        if (!turn.cancelled.get()) listener.onError(message);
    }

    @Override
    public void onText(String message) {
        if (!turn.cancelled.get()) listener.onError(message);
    }

    @Override
    public void onDone() {
        if (!turn.cancelled.get()) listener.onDone();
    }
}
