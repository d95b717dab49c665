package app.callback;

/** One queued downlink packet and the number of audio samples it carries (for pacing). */
public final class SnippetOrder {
    public final byte[] packet;
    public final int samples;

    public SnippetOrder(byte[] packet, int samples) {
        this.packet = packet;
        this.samples = samples;
    }
}
