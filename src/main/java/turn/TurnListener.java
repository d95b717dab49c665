package turn;

/**
 * What one streamed voice turn reports while VoiceStreamClient reads it: the transcript of what the user
 * said (true when it was handled on the phone and the reply is to be dropped), reply text segments,
 * reply audio and its sample rate, the server's errors, the client's own notices, and the end.
 */
public interface TurnListener {
    boolean onUserText(String text);

    void onSegment(String text);

    void onAudio(byte[] pcm16);

    void onSampleRate(int sampleRate);

    void onError(String message);

    /** A notice from the client itself (the service could not be reached, answered oddly ...). */
    void onText(String message);

    void onDone();
}
