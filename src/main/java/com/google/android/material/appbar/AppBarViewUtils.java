/*
 * Static helpers that give an app bar view its elevation behavior and outline. One reads
 * android:stateListAnimator from the view's styled attributes and installs it only when that
 * attribute has a value. Another builds a default animator that sets the elevation to 0 or to a
 * given value according to the enabled, liftable and lifted states. The last gives the view an
 * outline that follows its bounds.
 */
package com.google.android.material.appbar;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

abstract class AppBarViewUtils {

    private static final int[] STATE_LIST_ANIM_ATTRS =
        new int[] {android.R.attr.stateListAnimator};

    static void setStateListAnimatorFromAttrs(View v, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = v.getContext();
        // The attribute is resolved against the view's attrs, its default style attribute and its
        // default style resource.
        TypedArray array = ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIM_ATTRS, defStyleAttr,
                defStyleRes);
        try {
            // Use a stateListAnimator if one has been set in the TypedArray
            if (array.hasValue(0)) {
                v.setStateListAnimator(
                        AnimatorInflater.loadStateListAnimator(context, array.getResourceId(0, 0)));
            }
        } finally {
            // The finally block recycles the TypedArray even when loading the animator throws.
            array.recycle();
        }
    }

    @SuppressWarnings("NewApi")
    static void setDefaultAppBarLayoutStateListAnimator(final View child, float elevation) {
        // Both enabled entries animate over this integer resource duration, while the empty-state
        // entry uses 0.
        final int duration = child.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The first matching state wins. So enabled with state_liftable set and state_lifted absent
        // (the negative id means absent) gives elevation 0. It must stay ahead of the plain enabled
        // entry.
        int[] state = {
                android.R.attr.state_enabled,
                R.attr.state_liftable,
                -R.attr.state_lifted
        };
        ObjectAnimator enabledAndClickNotPressedAnimator = ObjectAnimator
                .ofFloat(child, "elevation", 0).setDuration(duration);
        stateListAnimator.addState(state, enabledAndClickNotPressedAnimator);

        // Enabled
        int[] enableState = {android.R.attr.state_enabled};
        ObjectAnimator enabledAnimator = ObjectAnimator
                .ofFloat(child, "elevation", elevation).setDuration(duration);
        // This is added after the liftable entry, so it matches only an enabled view that is
        // lifted or not liftable, which then animates to the given elevation.
        stateListAnimator.addState(enableState, enabledAnimator);

        // Default state
        int[] emptyState = {};
        ObjectAnimator defaultEnabledAnimator = ObjectAnimator
                .ofFloat(child, "elevation", 0).setDuration(0);
        // The empty state set matches any view, so a disabled view drops to elevation 0 with no
        // animation.
        stateListAnimator.addState(emptyState, defaultEnabledAnimator);

        // This replaces any animator the view had before.
        child.setStateListAnimator(stateListAnimator);
    }

    @SuppressWarnings("NewApi")
    static void setBoundsViewOutlineProvider(View view) {
        // The outline follows the view's bounds.
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
