package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The binding adapter for the picture of an ImageView.
 */
public class BackgroundAdapter {
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
