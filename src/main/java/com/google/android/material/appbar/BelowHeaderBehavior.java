package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

@SuppressWarnings("RestrictTo")
abstract class BelowHeaderBehavior extends ViewOffsetBehavior<View> {

    // Distance between the child's top and the dependency's bottom after layout
    private int verticalLayoutGap = 0;

    // Maximum number of pixels the child overlaps the dependency
    private int overlayTop;

    /**
     * Reused on every layout to avoid allocating Rects.
     */
    final Rect tempRect1 = new Rect();
    final Rect tempRect2 = new Rect();

    public BelowHeaderBehavior() {}

    protected boolean shouldHeaderOverlapScrollingChild() {
        return false;
    }

    abstract View findFirstDependency(List views);

    int getScrollRange(View dependency) {
        return dependency.getMeasuredHeight();
    }

    abstract float getOverlapRatioForOffset(View dependency);

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View dependency = findFirstDependency(parent.getDependencies(child));

        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect available = tempRect1;

            // Top starts at the dependency's bottom; the bottom edge adds the dependency's bottom
            // to the parent height, so the area can extend below the parent.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin);

            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            // When getFitsSystemWindows holds for the parent but not the child, the rect is narrowed
            // by the left and right system window insets.
            if (parentInsets != null
                    && ViewCompat.getFitsSystemWindows(parent)
                    && !ViewCompat.getFitsSystemWindows(child)) {
                available.left += parentInsets.getSystemWindowInsetLeft();
                available.right -= parentInsets.getSystemWindowInsetRight();
            }

            Rect out = tempRect2;
            GravityCompat.apply(
                    resolveGravity(lp.gravity),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    available,
                    out,
                    layoutDirection);

            // Positive overlap moves the child up over the dependency.
            int overlap = getOverlapPixelsForOffset(dependency);

            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

            // Recorded after layout for getVerticalLayoutGap(); 0 when there is no dependency.
            verticalLayoutGap = out.top - dependency.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            verticalLayoutGap = 0;
        }
    }

    public BelowHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * NO_GRAVITY is treated as top-start.
     */
    private static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : gravity;
    }

    @Override
    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT or WRAP_CONTENT heights are measured here; false otherwise.
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT
                && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }

        // Find the view we depend on
        View dependency = findFirstDependency(parent.getDependencies(child));
        if (dependency == null) {
            return false;
        }

        // A size of 0 falls back to the parent's current height. Example: 1000 available,
        // getScrollRange returns the measured height 200, and with
        // shouldHeaderOverlapScrollingChild() false, 200 is taken off again, so the spec
        // gets 1000.
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight > 0) {
            if (ViewCompat.getFitsSystemWindows(dependency)) {
                // If we're set to fit system windows, keep the measured height to be the available
                // height to make sure that the measured height is not too small
                WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
                if (parentInsets != null) {
                    availableHeight += parentInsets.getSystemWindowInsetTop() + parentInsets.getSystemWindowInsetBottom();
                }
            }
        } else {
            // Measure our child using most of the parent's available height
            availableHeight = parent.getHeight();
        }

        // Offset by the header height
        availableHeight += getScrollRange(dependency);

        final int dependencyMeasuredHeight = dependency.getMeasuredHeight();

        if (shouldHeaderOverlapScrollingChild()) {
            // If we're set to overlap the dependency's bounds, shift up by its height
            child.setTranslationY(-dependencyMeasuredHeight);
        } else {
            // Make sure we're reset in case we were previously set to overlap
            child.setTranslationY(0);
            availableHeight -= dependencyMeasuredHeight;
        }

        // Now measure
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableHeight,
                childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        parent.onMeasureChild(
                child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
        return true;
    }

    final int getOverlapPixelsForOffset(View dependency) {
        // With overlayTop 0, getOverlapRatioForOffset is never called. Otherwise the ratio times
        // overlayTop, truncated, goes to MathUtils.clamp with 0 and overlayTop; 40 and 0.5 give 20.
        if (overlayTop == 0) {
            return 0;
        }
        final float overlap = getOverlapRatioForOffset(dependency);
        final int overlapPixels = (int) (overlap * overlayTop);
        return MathUtils.clamp(overlapPixels, 0, overlayTop);
    }

    final int getVerticalLayoutGap() {
        return verticalLayoutGap;
    }

    public final void setOverlayTop(int overlayTop) {
        this.overlayTop = overlayTop;
    }

    public final int getOverlayTop() {
        return overlayTop;
    }
}
