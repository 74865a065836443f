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
    private int f = 0;

    // Maximum number of pixels the child overlaps the dependency
    private int g;

    /**
     * Reused on every layout to avoid allocating Rects.
     */
    final Rect d = new Rect();
    final Rect e = new Rect();

    public BelowHeaderBehavior() {}

    protected boolean T() {
        return false;
    }

    abstract View L(List views);

    int P(View dependency) {
        return dependency.getMeasuredHeight();
    }

    abstract float N(View dependency);

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View dependency = L(parent.getDependencies(child));

        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect available = d;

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

            Rect out = e;
            GravityCompat.apply(
                    R(lp.gravity),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    available,
                    out,
                    layoutDirection);

            // Positive overlap moves the child up over the dependency.
            int overlap = M(dependency);

            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

            // Recorded after layout for Q(); 0 when there is no dependency.
            f = out.top - dependency.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            f = 0;
        }
    }

    public BelowHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * NO_GRAVITY is treated as top-start.
     */
    private static int R(int gravity) {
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
        View dependency = L(parent.getDependencies(child));
        if (dependency == null) {
            return false;
        }

        // A size of 0 falls back to the parent's current height. Example: 1000 available, P
        // returns the measured height 200, and with T() false, 200 is taken off again, so the spec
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
        availableHeight += P(dependency);

        final int dependencyMeasuredHeight = dependency.getMeasuredHeight();

        if (T()) {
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

    final int M(View dependency) {
        // With g of 0, N is never called. Otherwise N times g, truncated, goes to MathUtils.clamp with 0
        // and g; g=40, N=0.5 gives 20.
        if (g == 0) {
            return 0;
        }
        final float overlap = N(dependency);
        final int overlapPixels = (int) (overlap * g);
        return MathUtils.clamp(overlapPixels, 0, g);
    }

    final int Q() {
        return f;
    }

    public final void S(int overlayTop) {
        this.g = overlayTop;
    }

    public final int O() {
        return g;
    }
}
