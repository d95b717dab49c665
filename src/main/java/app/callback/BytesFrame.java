/*
 * Frame subtype holding a byte array; the constructor keeps the caller's reference.
 */
package app.callback;

public final class BytesFrame extends Frame {
    public final byte[] bytes;

    public BytesFrame(byte[] bytes) {
        this.bytes = bytes;
    }
}
