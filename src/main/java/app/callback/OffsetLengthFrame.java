/*
 * Immutable Frame subtype pairing an offset with a length; neither value is checked.
 */
package app.callback;

public final class OffsetLengthFrame extends Frame {
    public final int offset;
    public final int length;

    public OffsetLengthFrame(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}
