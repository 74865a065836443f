package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Drag and fling handling for a header in a CoordinatorLayout; every position change goes through
 * U.
 */
@SuppressWarnings("RestrictTo")
abstract class DraggableHeaderBehavior extends ViewOffsetBehavior<View> {

    // Scroller driving the fling animation
    OverScroller e;

    // Pending fling step posted on the view
    private Runnable d;
    // Whether a drag on the header is in progress
    private boolean f;
    // Last y position of the active pointer
    private int h;
    // Active pointer id, -1 when none
    private int g = -1;
    // Touch slop, resolved lazily
    private int i = -1;
    private VelocityTracker j;

    public DraggableHeaderBehavior() {}

    public DraggableHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract boolean L(View appBarLayout);

    /**
     * Obtained only when a drag starts on a draggable header, and recycled on ACTION_UP or
     * ACTION_CANCEL.
     */
    private void M() {
        if (j == null) {
            j = VelocityTracker.obtain();
        }
    }

    /**
     * Passes the full int range to U, leaving bounds to the scroller that feeds it.
     */
    int T(CoordinatorLayout coordinatorLayout, View child, int offset) {
        return U(
                coordinatorLayout, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    abstract int U(
            CoordinatorLayout coordinatorLayout, View header, int offset, int min, int max);

    abstract int O(View header);

    abstract int Q();

    final boolean N(
            CoordinatorLayout coordinatorLayout,
            View layout,
            int minOffset,
            int maxOffset,
            float velocityY) {
        // Drops a pending step first, or two runnables would move the same view.
        if (d != null) {
            layout.removeCallbacks(d);
            d = null;
        }
        if (e == null) {
            e = new OverScroller(layout.getContext());
        }

        e.fling(
                0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);

        // false means the scroller has nothing to animate, so R is called at once instead of
        // posting a step.
        if (e.computeScrollOffset()) {
            d = new a_2(coordinatorLayout, layout);
            ViewCompat.postOnAnimation(layout, d);
            return true;
        } else {
            R(coordinatorLayout, layout);
            return false;
        }
    }

    abstract void R(CoordinatorLayout coordinatorLayout, View layout);

    abstract int P(View v);

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // Touch slop is read once and cached.
        if (i < 0) {
            i = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && f) {
            if (g == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(g);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            int yDiff = Math.abs(y - h);
            // Steals the gesture only after the finger passes the slop. h is reset here, so the
            // first dy in onTouchEvent starts from this point, not from the down position.
            if (yDiff > i) {
                h = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            g = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            boolean canDragAndInside = L(child) && parent.isPointInChildBounds(child, x, y);
            f = canDragAndInside;
            if (canDragAndInside) {
                h = y;
                g = ev.getPointerId(0);
                M();
                // A touch on a running fling stops it and intercepts immediately.
                if (e != null && !e.isFinished()) {
                    e.abortAnimation();
                    return true;
                }
            }
        }

        if (j != null) {
            j.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean consumeFling = false;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(g);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // Positive when the finger moves up. For example h=300, y=280 gives dy=20, which S
                // subtracts from the offset.
                int dy = h - y;
                h = y;
                S(parent, child, dy, O(child), 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The other of the first two pointers takes over; +0.5f rounds its y.
                final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                g = ev.getPointerId(newIndex);
                h = (int) (ev.getY(newIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_UP:
                if (j != null) {
                    j.addMovement(ev);
                    // Velocity in pixels per second; the fling is bounded to -P(child)..0.
                    j.computeCurrentVelocity(1000);
                    float yvel = j.getYVelocity(g);
                    N(parent, child, -P(child), 0, yvel);
                    consumeFling = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                f = false;
                g = -1;
                if (j != null) {
                    j.recycle();
                    j = null;
                }
                break;
            default:
                break;
        }
        if (j != null) {
            j.addMovement(ev);
        }
        // Also true on the ACTION_UP that started a fling.
        return f || consumeFling;
    }

    /**
     * New offset is Q() - dy within min..max; Q()=-50, dy=20 gives -70.
     */
    final int S(
            CoordinatorLayout coordinatorLayout, View header, int dy, int minOffset, int maxOffset) {
        return U(
                coordinatorLayout, header, Q() - dy, minOffset, maxOffset);
    }

    // Advances the fling one frame and reposts itself until the scroller is done
    private class a_2 implements Runnable {
        private final CoordinatorLayout a;
        private final View b;

        a_2(CoordinatorLayout layout, View view) {
            this.a = layout;
            this.b = view;
        }

        @Override
        public void run() {
            if (b != null && e != null) {
                if (e.computeScrollOffset()) {
                    T(a, b, e.getCurrY());
                    ViewCompat.postOnAnimation(b, this);
                } else {
                    R(a, b);
                }
            }
        }
    }
}
