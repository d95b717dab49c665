package app.sequence;

/** Next downlink packet sequence number (0-255). */
public final class PacketCursor {
    public int seq;
}
