package com.google.android.material.appbar;

import android.view.View;

import androidx.core.view.ViewCompat;

class ViewOffsetTracker {

    private final View view;

    // Layout position of the view
    private int layoutTop;
    private int layoutLeft;
    // Requested vertical and horizontal offsets
    private int offsetTop;
    private int offsetLeft;

    // Whether vertical and horizontal offsets may be changed
    private boolean verticalOffsetEnabled = true;
    private boolean horizontalOffsetEnabled = true;

    public ViewOffsetTracker(View view) {
        this.view = view;
    }

    /**
     * Must run after layout and before offsets apply, because updateOffsets() measures movement from these
     * values.
     */
    void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    void updateOffsets() {
        // Shifts by requested offset minus current shift: layoutTop=100, top now 110, offsetTop=30 moves 20,
        // ending at 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getTopAndBottomOffset() {
        return offsetTop;
    }

    public boolean setTopAndBottomOffset(int offset) {
        // true only when enabled and the value changed.
        if (verticalOffsetEnabled && offsetTop != offset) {
            offsetTop = offset;
            updateOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && offsetLeft != offset) {
            offsetLeft = offset;
            updateOffsets();
            return true;
        }
        return false;
    }
}
