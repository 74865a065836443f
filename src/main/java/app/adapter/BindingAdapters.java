package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The binding adapters that the binding classes call for visibility and for drawn backgrounds.
 */
public class BindingAdapters {
    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A background of one colour with rounded corners. */
    public static void setRoundedBackground(View view, int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** A background with a border of strokeWidth in strokeColor round a fill, with rounded corners. */
    public static void setGradientBackground(View view, float strokeWidth, int strokeColor, int fillColor,
            float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
