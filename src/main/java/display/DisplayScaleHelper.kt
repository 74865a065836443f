package display

import android.content.res.Resources
import android.util.DisplayMetrics

object DisplayScaleHelper {
    /**
     * Sets res's density so that the screen is designWidthDp wide: a 1080-pixel-wide screen and 414 give a density
     * of 2.61. Text keeps the user's font scale. Returns res itself.
     */
    fun adaptResources(res: Resources, designWidthDp: Int): Resources {
        val metrics = res.displayMetrics
        val density = metrics.widthPixels.toFloat() / designWidthDp
        metrics.density = density
        metrics.scaledDensity = density * res.configuration.fontScale
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        return res
    }
}
