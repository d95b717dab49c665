// A merged Runnable under a readable name; kind 5 is androidx.core.widget.AutoScrollHelper's ScrollAnimationRunnable
// (private in the library, so written here from AutoScrollTouchListener's use): while the listener scrolls, it moves
// the list by the ramped velocity for the time since the last frame and posts itself for the next frame.
package app.drain;

import android.view.animation.AnimationUtils;

import ui.widget.AutoScrollTouchListener;
import ui.widget.SnippetOrder;

public final class DrainRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DrainRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AutoScrollTouchListener listener = (AutoScrollTouchListener) target;
        if (!listener.scrolling) {
            return;
        }
        SnippetOrder state = listener.scrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // A new gesture (touch down) starts a new ramp.
        if (listener.touchDown) {
            listener.touchDown = false;
            state.start(now);
        }
        if (state.isFinished(now) || !listener.canScrollInDirection()) {
            listener.scrolling = false;
            return;
        }
        long frame = now - state.accumulated;
        state.accumulated = now;
        int dy = (int) (frame * state.computeProgress(now) * state.velocityY);
        listener.listView.scrollListBy(dy);
        listener.listView.postOnAnimation(this);
    }
}
