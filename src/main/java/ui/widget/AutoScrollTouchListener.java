/*
 * Scrolls a ScrollingListView by itself while a touch lingers near its top or bottom edge. Each
 * down or move event turns the touch position into a velocity per axis, stored in scrollState. If
 * no scroll is active and the list can still move in the vertical direction of that velocity, a
 * DrainRunnable is started, either at once or after the tap timeout. Up and cancel go to
 * updateScroll. onTouch always returns false, so the event still reaches the view's own handling.
 */
package ui.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import app.drain.DrainRunnable;
import app.insets.ParseResult;
import app.listview.ScrollingListView;

import java.util.WeakHashMap;

public final class AutoScrollTouchListener implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final ScrollingListView listView;

    public final ScrollingListView viewRef;

    public boolean enabled;

    public final int edgeMode;

    public final AccelerateInterpolator interpolator;

    public final float[] edgeFactor;

    public final float[] maxScroll;

    public final float[] maxVelocity;

    public final float[] minVelocity;

    public final float[] velocityScale;

    public boolean active;

    public final int delayTime;

    public boolean touchDown;

    public boolean animating;

    public DrainRunnable scrollRunnable;

    public boolean scrolling;

    public final SnippetOrder scrollState;

    // 方法描述符: (Lapp/listview/ScrollingListView;)V

    public AutoScrollTouchListener(ScrollingListView view) {
        SnippetOrder snippetOrder = new SnippetOrder();
        snippetOrder.startTime = Long.MIN_VALUE;
        snippetOrder.lastTime = -1L;
        snippetOrder.accumulated = 0L;
        this.scrollState = snippetOrder;
        this.interpolator = new AccelerateInterpolator();
        this.edgeFactor = new float[]{0.0f, 0.0f};
        this.maxScroll = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.velocityScale = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = view;
        float f2 = Resources.getSystem().getDisplayMetrics().density;
        // Velocities in pixels per millisecond
        float maxV = (int) ((1575.0f * f2) + 0.5f) / 1000.0f;
        this.maxVelocity[0] = maxV;
        this.maxVelocity[1] = maxV;
        float minV = (int) ((f2 * 315.0f) + 0.5f) / 1000.0f;
        this.minVelocity[0] = minV;
        this.minVelocity[1] = minV;
        this.edgeMode = 1;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        // The edge zone is 20% of the view's size on each axis, with no upper limit from
        // maxScroll.
        this.edgeFactor[0] = 0.2f;
        this.edgeFactor[1] = 0.2f;
        this.velocityScale[0] = 0.001f;
        this.velocityScale[1] = 0.001f;
        // Waiting the tap timeout before the first scroll step keeps a short tap near the edge
        // from scrolling.
        this.delayTime = tapTimeout;
        this.scrollState.duration = 500;
        this.scrollState.maxElapsed = 500;
        this.viewRef = view;
    }

    // 方法描述符: (Landroid/view/View;Landroid/view/MotionEvent;)Z

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.enabled) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    this.touchDown = true;
                    this.animating = false;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    this.updateScroll();
                    return false;
                }
                default: {
                    return false;
                }
            }
            float computedX = this.computeDelta(0, motionEvent.getX(), (float) view.getWidth(), (float) this.listView.getWidth());
            float computedY = this.computeDelta(1, motionEvent.getY(), (float) view.getHeight(), (float) this.listView.getHeight());
            SnippetOrder snippetOrder = this.scrollState;
            snippetOrder.velocityX = computedX;
            snippetOrder.velocityY = computedY;
            // While active is true, later moves only update the velocities in scrollState and
            // start nothing new.
            if (!this.active && canScrollInDirection()) {
                if (this.scrollRunnable == null) {
                    this.scrollRunnable = new DrainRunnable(5, this);
                }
                this.active = true;
                this.scrolling = true;
                int d = this.delayTime;
                // animating is true when a scroll already ran since the last press, so a restart
                // runs the first step at once instead of waiting delayTime.
                if (this.animating || d <= 0) {
                    this.scrollRunnable.run();
                } else {
                    WeakHashMap tagMap = ParseResult.tagMap;
                    this.listView.postOnAnimationDelayed(this.scrollRunnable, d);
                }
                this.animating = true;
            }
        }
        return false;
    }

    // 方法描述符: (IFFF)F

    public final float computeDelta(int i, float f, float f2, float f3) {
        // Worked case on the y axis with view and list height 1000 and density 2: edge = 200. A
        // touch at y = 50 gives 0.75 from the top and 0 from the bottom, so diff = -0.75 and the
        // interpolator gives -0.5625. Times 0.001 × 1000 that is 0.5625, which is raised to minV
        // 0.63, so the result is -0.63 px/ms, toward the top.
        float edge = AutoScrollTouchListener.clamp(this.edgeFactor[i] * f2, 0.0f, this.maxScroll[i]);
        float f5 = this.computeEdgeOffset(f, edge);
        float diff = this.computeEdgeOffset(f2 - f, edge) - f5;
        float value;
        // diff is the top or left strength minus the bottom or right one. A touch near the start
        // edge therefore gives a negative value, a touch near the end edge a positive one, and a
        // touch between the zones 0.
        if (diff < 0.0f) {
            value = AutoScrollTouchListener.clamp(-this.interpolator.getInterpolation(-diff), -1.0f, 1.0f);
        } else if (!(diff > 0.0f)) {
            value = 0.0f;
        } else {
            value = AutoScrollTouchListener.clamp(this.interpolator.getInterpolation(diff), -1.0f, 1.0f);
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float minV = this.minVelocity[i];
        float maxV = this.maxVelocity[i];
        float f4 = this.velocityScale[i] * f3;
        // The magnitude is clamped to [minV, maxV] and the sign restored, so any nonzero strength
        // moves at least minV.
        if (value > 0.0f) return AutoScrollTouchListener.clamp(value * f4, minV, maxV);
        return -AutoScrollTouchListener.clamp(-value * f4, minV, maxV);
    }

    // 方法描述符: (FF)F

    public final float computeEdgeOffset(float f, float f2) {
        if (f2 != 0.0f) {
            int n = this.edgeMode;
            if (n == 0 || n == 1) {
                // Inside the zone the strength falls linearly from 1 at the edge to 0 at its inner
                // border; with edge 200, f = 150 gives 0.25.
                if (f < f2) {
                    if (f >= 0.0f) {
                        return 1.0f - f / f2;
                    }
                    // Past the edge (f negative), mode 1 keeps full strength only while a scroll
                    // is active; mode 0 gives 0.
                    if (this.active && n == 1) {
                        return 1.0f;
                    }
                }
                return 0.0f;
            }
            if (n == 2 && f < 0.0f) return f / -f2;
        }
        return 0.0f;
    }

    // 方法描述符: (FFF)F

    public static float clamp(float f, float f2, float f3) {
        if (f > f3) return f3;
        if (f < f2) return f2;
        return f;
    }

    // 方法描述符: ()V

    public final void updateScroll() {
        // While scrolling is set, a release only clears active and leaves the timing in
        // scrollState alone.
        if (this.scrolling) {
            this.active = false;
            return;
        }
        long l2 = AnimationUtils.currentAnimationTimeMillis();
        SnippetOrder snippetOrder = this.scrollState;
        int elapsed = (int) (l2 - snippetOrder.startTime);
        int maxElapsed = snippetOrder.maxElapsed;
        int clamped = 0;
        if (elapsed > maxElapsed) {
            clamped = maxElapsed;
        } else if (elapsed >= 0) {
            clamped = elapsed;
        }
        snippetOrder.elapsed = clamped;
        snippetOrder.progress = snippetOrder.computeProgress(l2);
        snippetOrder.lastTime = l2;
    }

    // 方法描述符: ()Z

    public final boolean canScrollInDirection() {
        SnippetOrder snippetOrder = this.scrollState;
        float f = snippetOrder.velocityY;
        // Only the vertical velocity sets the direction: its sign gives 1 or -1. A velocity of 0
        // gives 0/0 = NaN, which casts to 0, so the method returns false.
        int direction = (int) (f / Math.abs(f));
        Math.abs(snippetOrder.velocityX);
        if (direction != 0) {
            ScrollingListView list = this.viewRef;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int position = list.getFirstVisiblePosition();
                // Scrolling down is possible while items lie past the visible ones or the last
                // child's bottom extends below the list. Scrolling up is possible while the first
                // visible position is above 0 or the first child's top is above the list's top.
                if (direction > 0
                        ? position + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
                        : direction < 0 && (position > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

}
