/*
 * App-wide helpers that reach resources through the TtsApp application instance. They cover
 * HTML-to-Spanned conversion, color and string lookups that swallow failures, pixel scaling
 * relative to screen width, lenient integer parsing, gradient view backgrounds, and labels for
 * engine ids and option positions. Every label lookup goes through getStringRes, so a missing
 * resource yields an empty string instead of an exception.
 */
package util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.app.TtsApp
import platform.Platform

/** The screen width in pixels. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

object AppUtils {

/**
 * Function convert String to Spanned
 * */
fun toSpanned(text: String): Spanned {
    return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Function get color res*/
fun getColorRes(colorId: Int): Int {
    return try {
        ContextCompat.getColor(TtsApp.getApp(), colorId)
    } catch (e: Exception) {
        // A failed lookup returns 0, the same int as a fully transparent color.
        0
    }
}
fun getStringRes(resId: Int): String {
  // The lookup fails to an empty string when the resource id is unknown.
  return try {
    TtsApp.getApp().getString(resId)
  } catch (e: Exception) {
    ""
  }

}
  /**
   * Scales against a 414-unit-wide layout, not against screen density.
   */
  fun dpToPx(dp: Float): Int {
    // On a 1080 px wide screen, 10 gives 10 * 1080 / 414 = 26.08, truncated to 26.
    return (dp * getScreenWidth(TtsApp.getApp()) / 414).toInt()
  }

  /**
   * Goes through Double, so decimals are accepted: "12.7" gives 12 and "-3.9" gives -3, since
   * toInt truncates toward zero. Out-of-range values clamp to the Int limits. Null input or
   * unparsable text such as "abc" returns default.
   */
  fun parseIntOr(input: String?, default: Int): Int {
    input ?: return default
    runCatching {
      return input.toDouble().toInt()
    }.onFailure {
      return default
    }
    return default
  }

  /**
   * Colors apply only when exactly one of colors and solidColor is given. Passing both, or
   * neither, leaves the fill unset. The stroke and the uniform corner radius are always set, even
   * at their zero defaults.
   */
  fun View.setGradientBackground(
    shape: Int = GradientDrawable.RECTANGLE,
    colors: IntArray? = null,
    angle: Int = -1,
    solidColor: Int? = null,
    @ColorInt strokeColor: Int = 0,
    strokeWidth: Float = 0F,
    cornerRadius: Float = 0F,
    cornerRadii: FloatArray? = null
  ) {
    // GradientDrawable object
    val myGrad = GradientDrawable().apply {
      setShape(shape)
      useLevel = false
      gradientType = GradientDrawable.LINEAR_GRADIENT
      // parameters for angle
      when (angle) {
        // Only these eight angles change the orientation. Any other value, including the default
        // -1, keeps the drawable's own default orientation.
        90 -> orientation = GradientDrawable.Orientation.BOTTOM_TOP
        270 -> orientation = GradientDrawable.Orientation.TOP_BOTTOM
        180 -> orientation = GradientDrawable.Orientation.RIGHT_LEFT
        0 -> orientation = GradientDrawable.Orientation.LEFT_RIGHT
        45 -> orientation = GradientDrawable.Orientation.BL_TR
        135 -> orientation = GradientDrawable.Orientation.BR_TL
        225 -> orientation = GradientDrawable.Orientation.TR_BL
        315 -> orientation = GradientDrawable.Orientation.TL_BR
      }
      // set multiple colors for gradient
      if (colors != null && solidColor == null) setColors(colors)
      // set only single color for both gradient and solid colors
      else if (colors == null && solidColor != null) setColor(solidColor)
      // set stroke with px and with color
      setStroke(strokeWidth.toInt(), strokeColor)
      // set the corner with equal corners
      setCornerRadius(cornerRadius)
      // Set after the uniform radius so that the per-corner values, given as x/y pairs for each
      // corner, take over from it.
      if (cornerRadii != null) setCornerRadii(cornerRadii)
    }
    // setting gradient to background
    background = myGrad
  }



  /**
   * Function convert object ot Json String
   * */
  fun toJson(obj: Any): String {
    // Uses the single Gson instance shared inside JsonHelper.
    return JsonHelper.toJson(obj)
  }

  /**
   * Matches the id against each Platform code in turn. Any id with no matching code gets the
   * default engine label.
   */
  fun getEngineName(engineId:Int):String{
    return if (engineId == Platform.Microsoft.code) {
      getStringRes(ResourceIdsPrimary.engineMicrosoft)
    }
    else if (engineId == Platform.VolcEngine.code) {
      getStringRes(ResourceIdsPrimary.engineVolcEngine)
    }
    else if (engineId == Platform.Tencent.code) {
      getStringRes(ResourceIdsPrimary.engineTencent)
    }
    else if (engineId == Platform.BaiDu.code) {
      getStringRes(ResourceIdsPrimary.engineBaiDu)
    } else {
      getStringRes(ResourceIdsPrimary.engineDefault)
    }
  }

  /**
   * Function optionPos to label*/
  fun getOptionLabel(optionPos: Int): String {
    // Only positions 0 to 6 have their own labels. Negative or larger positions get the default
    // label.
    return when (optionPos) {
      0 -> {
        getStringRes(ResourceIdsPrimary.optionLabel0)
      }
      1 -> {
        getStringRes(ResourceIdsPrimary.optionLabel1)
      }
      2 -> {
        getStringRes(ResourceIdsPrimary.optionLabel2)
      }
      3 -> {
        getStringRes(ResourceIdsPrimary.optionLabel3)
      }
      4 -> {
        getStringRes(ResourceIdsPrimary.optionLabel4)
      }
      5 -> {
        getStringRes(ResourceIdsPrimary.optionLabel5)
      }
      6 -> {
        getStringRes(ResourceIdsPrimary.optionLabel6)
      }
      else -> {
        getStringRes(ResourceIdsPrimary.optionLabelDefault)
      }
    }
  }
}
