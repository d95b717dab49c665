package app.callback;

/**
 * Base of the fixed frames (BytesFrame, RangeFrame, OffsetLengthFrame), and downlink packet sizing: a packet holds
 * MTU less 3 ATT bytes and its 5-byte header (16..507 bytes).
 */
public abstract class Frame {
    Frame() {}

    /** Samples per packet: codec 0 = PCM16 (two bytes a sample), 1 = μ-law (one byte a sample). */
    public static int samplesPerPacket(int codec, int mtu) {
        int payload = Math.max(16, Math.min(507, mtu - 8));
        return codec == 0 ? payload / 2 : payload;
    }
}
