/*
 * Receives errors, text, progress lengths, PCM audio, completion, and user text answered with a
 * boolean.
 */
package app.voice2;

/**
 * Listener interface for voice streaming.
 */
public interface VoiceListener {
    void onError(String message);
    void onText(String text);
    void onProgress(int length);
    void onAudio(byte[] pcm16);
    void onDone();
    boolean onUserText(String text);
}
