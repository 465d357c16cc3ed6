/*
 * Computes the relative luminance of a Color by converting its sRGB channels to CIE XYZ and
 * scaling Y to 0..1. It compares that luminance with a threshold to classify dark colors. It also
 * wraps a color as a single-state ColorStateList.
 */
package com.brinotec.brinotec.core.framework.graphics

import android.content.res.ColorStateList
import androidx.annotation.IntRange
import kotlin.math.pow

object ColorUtils {

    /**
     * Whether this color is dark, i.e. its luminance is below [luminanceThreshold].
     */
    fun Color.isDark(luminanceThreshold: Double = 0.179): Boolean =
        luminance < luminanceThreshold

    /**
     * Luminance of this color, taken from the Y component of its XYZ value.
     */
    val Color.luminance: Double
        get() = colorToXYZ(this)[1] / 100

    private fun colorToXYZ(color: Color): DoubleArray =
        DoubleArray(3).apply { rgbToXyz(color.red, color.green, color.blue, this) }

    private fun rgbToXyz(@IntRange(from = 0, to = 255) r: Int, @IntRange(from = 0, to = 255) g: Int, @IntRange(from = 0, to = 255) b: Int, outXyz: DoubleArray) {
        require(outXyz.size == 3) { "outXyz must have a length of 3." }

        val fR = r / 255.0
        // Undoes the sRGB gamma: small values are linear, e.g. 10/255 ≈ 0.039 gives 0.0030, and
        // larger ones use the 2.4 power curve.
        val vR = if (fR < 0.04045) fR / 12.92 else ((fR + 0.055) / 1.055).pow(2.4)

        val fG = g / 255.0
        val vG = if (fG < 0.04045) fG / 12.92 else ((fG + 0.055) / 1.055).pow(2.4)

        val fB = b / 255.0
        val vB = if (fB < 0.04045) fB / 12.92 else ((fB + 0.055) / 1.055).pow(2.4)

        outXyz[0] = 100 * (0.4124 * vR + 0.3576 * vG + 0.1805 * vB)
        // Y weights green most; white gives 100 and black gives 0, so luminance spans 0..1.
        outXyz[1] = 100 * (0.2126 * vR + 0.7152 * vG + 0.0722 * vB)
        outXyz[2] = 100 * (0.0193 * vR + 0.1192 * vG + 0.9505 * vB)
    }

    fun Color.toColorStateList(): ColorStateList = ColorStateList.valueOf(colorInt)
}
