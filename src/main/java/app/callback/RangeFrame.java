/*
 * Immutable Frame subtype holding a start and end; neither order nor bounds are checked.
 */
package app.callback;

public final class RangeFrame extends Frame {
    public final int start;
    public final int end;

    public RangeFrame(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
