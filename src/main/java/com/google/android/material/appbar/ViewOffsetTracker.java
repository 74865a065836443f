package com.google.android.material.appbar;

import android.view.View;

import androidx.core.view.ViewCompat;

class ViewOffsetTracker {

    private final View a;

    // Layout position of the view
    private int b;
    private int c;
    // Requested vertical and horizontal offsets
    private int d;
    private int e;

    // Whether vertical and horizontal offsets may be changed
    private boolean f = true;
    private boolean g = true;

    public ViewOffsetTracker(View view) {
        this.a = view;
    }

    /**
     * Must run after layout and before offsets apply, because a() measures movement from these
     * values.
     */
    void d() {
        b = a.getTop();
        c = a.getLeft();
    }

    void a() {
        // Shifts by requested offset minus current shift: b=100, top now 110, d=30 moves 20,
        // ending at 130.
        ViewCompat.offsetTopAndBottom(a, d - (a.getTop() - b));
        ViewCompat.offsetLeftAndRight(a, e - (a.getLeft() - c));
    }

    public int b() {
        return b;
    }

    public int c() {
        return d;
    }

    public boolean f(int offset) {
        // true only when enabled and the value changed.
        if (f && d != offset) {
            d = offset;
            a();
            return true;
        }
        return false;
    }

    public boolean e(int offset) {
        if (g && e != offset) {
            e = offset;
            a();
            return true;
        }
        return false;
    }
}
