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
 * setHeaderTopBottomOffset.
 */
@SuppressWarnings("RestrictTo")
abstract class DraggableHeaderBehavior extends ViewOffsetBehavior<View> {

    // Scroller driving the fling animation
    OverScroller scroller;

    // Pending fling step posted on the view
    private Runnable flingRunnable;
    // Whether a drag on the header is in progress
    private boolean isBeingDragged;
    // Last y position of the active pointer
    private int lastMotionY;
    // Active pointer id, -1 when none
    private int activePointerId = -1;
    // Touch slop, resolved lazily
    private int touchSlop = -1;
    private VelocityTracker velocityTracker;

    public DraggableHeaderBehavior() {}

    public DraggableHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract boolean canDragView(View appBarLayout);

    /**
     * Obtained only when a drag starts on a draggable header, and recycled on ACTION_UP or
     * ACTION_CANCEL.
     */
    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Passes the full int range to setHeaderTopBottomOffset, leaving bounds to the scroller that feeds it.
     */
    int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, View child, int offset) {
        return setHeaderTopBottomOffset(
                coordinatorLayout, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    abstract int setHeaderTopBottomOffset(
            CoordinatorLayout coordinatorLayout, View header, int offset, int min, int max);

    abstract int getMaxDragOffset(View header);

    abstract int getTopBottomOffsetForScrollingSibling();

    final boolean fling(
            CoordinatorLayout coordinatorLayout,
            View layout,
            int minOffset,
            int maxOffset,
            float velocityY) {
        // Drops a pending step first, or two runnables would move the same view.
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }

        scroller.fling(
                0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);

        // false means the scroller has nothing to animate, so onFlingFinished is called at once instead of
        // posting a step.
        if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(coordinatorLayout, layout);
            ViewCompat.postOnAnimation(layout, flingRunnable);
            return true;
        } else {
            onFlingFinished(coordinatorLayout, layout);
            return false;
        }
    }

    abstract void onFlingFinished(CoordinatorLayout coordinatorLayout, View layout);

    abstract int getScrollRangeForDragFling(View v);

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        // Touch slop is read once and cached.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            int yDiff = Math.abs(y - lastMotionY);
            // Steals the gesture only after the finger passes the slop. lastMotionY is reset here, so the
            // first dy in onTouchEvent starts from this point, not from the down position.
            if (yDiff > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            boolean canDragAndInside = canDragView(child) && parent.isPointInChildBounds(child, x, y);
            isBeingDragged = canDragAndInside;
            if (canDragAndInside) {
                lastMotionY = y;
                activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
                // A touch on a running fling stops it and intercepts immediately.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean consumeFling = false;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // Positive when the finger moves up. For example lastMotionY=300, y=280 gives dy=20, which
                // scroll subtracts from the offset.
                int dy = lastMotionY - y;
                lastMotionY = y;
                scroll(parent, child, dy, getMaxDragOffset(child), 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The other of the first two pointers takes over; +0.5f rounds its y.
                final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newIndex);
                lastMotionY = (int) (ev.getY(newIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity in pixels per second; the fling is bounded to -getScrollRangeForDragFling(child)..0.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    fling(parent, child, -getScrollRangeForDragFling(child), 0, yvel);
                    consumeFling = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Also true on the ACTION_UP that started a fling.
        return isBeingDragged || consumeFling;
    }

    /**
     * New offset is getTopBottomOffsetForScrollingSibling() - dy within min..max; -50, dy=20 gives -70.
     */
    final int scroll(
            CoordinatorLayout coordinatorLayout, View header, int dy, int minOffset, int maxOffset) {
        return setHeaderTopBottomOffset(
                coordinatorLayout, header, getTopBottomOffsetForScrollingSibling() - dy, minOffset, maxOffset);
    }

    // Advances the fling one frame and reposts itself until the scroller is done
    private class FlingRunnable implements Runnable {
        private final CoordinatorLayout layout;
        private final View view;

        FlingRunnable(CoordinatorLayout layout, View view) {
            this.layout = layout;
            this.view = view;
        }

        @Override
        public void run() {
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    setHeaderTopBottomOffset(layout, view, scroller.getCurrY());
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    onFlingFinished(layout, view);
                }
            }
        }
    }
}
