/*
 * Event that pairs a millisecond timestamp with a byte array of 16-bit PCM audio, with value
 * equality over both.
 */
package app.callback;

import java.util.Arrays;

public final class AudioFrame implements Target {
    public final byte[] pcm16;
    public final long atMillis;

    public AudioFrame(long atMillis, byte[] pcm16) {
        this.pcm16 = pcm16;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AudioFrame) {
            AudioFrame audioFrame = (AudioFrame) other;
            // Arrays.equals compares contents, so frames holding separate but identical buffers
            // are equal.
            if (audioFrame.atMillis == this.atMillis && Arrays.equals(this.pcm16, audioFrame.pcm16)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long millis = this.atMillis;
        // Hashes only the truncated timestamp plus a fixed offset; this agrees with equals because
        // equal frames share atMillis.
        return (int) millis + 744000;
    }

    @Override
    public final String toString() {
        int length = this.pcm16.length;
        long millis = this.atMillis;
        StringBuilder sb = new StringBuilder("Audio(pcm16=");
        sb.append(length);
        sb.append(" bytes, sampleRate=");
        // The reported rate is a fixed 24000, not read from the frame.
        sb.append(24000);
        sb.append(", atMillis=");
        sb.append(millis);
        sb.append(")");
        return sb.toString();
    }
}
