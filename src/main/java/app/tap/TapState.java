package app.tap;

/**
 * A view's tap tracking for ButtonTouchListener (any kind but 0): the time of the last release and
 * whether it came within 300 ms of the one before; onTap is what the tap does.
 */
public abstract class TapState {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
