/*
 * Formats a number as a hundredth of itself: 12345.678 becomes "123.45" at scale 2. Digits beyond
 * the scale are cut toward zero and trailing zeros are dropped.
 */
package util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

private val decimalFormat = DecimalFormat("#.##").apply {
    roundingMode = RoundingMode.UP
}

fun Number.formatPercent(scale: Int = 2, zeroFormat: String = "0"): String {
    val value = this.toDouble()

    val ratio = value / 100
    return try {
        val result = ratio.toBigDecimal()
            .setScale(scale, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()

        // For example, 0.4 gives 0.004, which cuts to 0.00 and strips to "0", so zeroFormat is
        // returned.
        if (abs(result.toDouble()) < 1e-6) zeroFormat else result
    } catch (e: Exception) {
        // NaN or infinite ratios cannot become a BigDecimal, so they print through
        // Double.toString.
        ratio.toString()
    }
}
