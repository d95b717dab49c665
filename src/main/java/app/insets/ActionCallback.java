package app.insets;

/**
 * Listener of one streamed voice turn, as SpeechFrameHandler (kind 1) drives it: the PCM audio, each
 * reply text segment, errors, the stream's sample rate, and the recognised user text (true when the
 * app answers that text itself, so the streamed reply is dropped).
 */
public interface ActionCallback {
    void onAudio(byte[] pcm16);

    void onSegment(String text);

    void onError(String message);

    void onSampleRate(int sampleRate);

    boolean onUserText(String text);
}
