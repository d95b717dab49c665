package app.assistant;

/** One chunk of 16-bit mono PCM as the realtime session delivers it. */
public final class PcmFrame {
    public final byte[] data;

    private PcmFrame(byte[] data) {
        this.data = data;
    }

    public static PcmFrame of(byte[] data) {
        return new PcmFrame(data);
    }
}
