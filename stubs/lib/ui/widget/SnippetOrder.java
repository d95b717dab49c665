// The ramp state of androidx.core.widget.AutoScrollHelper (its ClampedScroller, private in the library, so written
// here from AutoScrollTouchListener's use): velocities in px/ms, the ramp-up time (duration), the longest ramp-down
// (maxElapsed), and from the moment the pointer left the edge (lastTime) the ramp-down time (elapsed) and the ramp
// value reached (progress).
package ui.widget;

public final class SnippetOrder {
    public long startTime;
    public long lastTime;
    /* When the scroll runnable last moved the list. */
    public long accumulated;
    public float velocityX;
    public float velocityY;
    public int duration;
    public int maxElapsed;
    public int elapsed;
    public float progress;

    /** Starts a new ramp at [now]. */
    public void start(long now) {
        startTime = now;
        lastTime = -1L;
        accumulated = now;
        elapsed = 0;
        progress = 0.0f;
    }

    /** The ramp at [now], 0..1: up over duration from startTime, then down from progress over elapsed after lastTime. */
    public float computeProgress(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (lastTime < 0 || now < lastTime) {
            return duration <= 0 ? 1.0f : Math.min(1.0f, (now - startTime) / (float) duration);
        }
        if (elapsed <= 0) {
            return 0.0f;
        }
        return progress * (1.0f - Math.min(1.0f, (now - lastTime) / (float) elapsed));
    }

    /** True once the ramp-down has ended. */
    public boolean isFinished(long now) {
        return lastTime > 0 && now >= lastTime + elapsed;
    }
}
