/*
 * Carries one block of raw PCM audio bytes as a VoiceFrame, holding the caller's array itself.
 */
package app.voice2;

public final class AudioChunk extends VoiceFrame {
    public final byte[] data;

    public AudioChunk(byte[] pcm) {
        this.data = pcm;
    }
}
