/*
 * Packs an ARGB color into one Int as an inline value class. It converts colors from hex strings,
 * component values and color resources, and back to a hex string. Getters read alpha, red, green
 * and blue from the highest byte down.
 */
package com.brinotec.brinotec.core.framework.graphics

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes

/**
 * Wrapper to associate extensions to the [Int] primitive type
 */
@JvmInline
value class Color(val colorInt: Int) {
    companion object {
        val BLACK = Color(android.graphics.Color.BLACK)
        val WHITE = Color(android.graphics.Color.WHITE)
        val RED = Color(android.graphics.Color.RED)
        val GREEN = Color(android.graphics.Color.GREEN)
        val BLUE = Color(android.graphics.Color.BLUE)
        val TRANSPARENT = Color(android.graphics.Color.TRANSPARENT)

        /**
         * Parses the color string and returns the corresponding color.
         * Supported formats are:
         * #RRGGBB
         * #AARRGGBB
         */
        fun parseColor(hexString: String): Color {
            // Empty input also fails here, because firstOrNull yields null.
            if (hexString.firstOrNull() != '#') {
                throw IllegalArgumentException("Unknown color")
            }
            val string = hexString.substring(1)
            // Digits are parsed before the length check, so non-hex input or a lone "#" throws
            // NumberFormatException instead.
            var colorLong = string.toLong(16)
            when (hexString.length) {
                7 -> { // RGB
                    // Forces full opacity, e.g. "#FF0000" gives 0xFF0000 or 0xFF000000 =
                    // 0xFFFF0000.
                    colorLong = colorLong or 0x00000000ff000000L
                }
                9 -> { // ARGB
                }
                else -> throw IllegalArgumentException("Unknown color")
            }
            // toInt keeps the low 32 bits, so opaque colors become negative Ints, e.g. 0xFFFF0000
            // is -65536.
            return Color(colorLong.toInt())
        }

        /**
         * Creates a new color from the specified components.
         */
        fun fromComponents(red: Int, green: Int, blue: Int, alpha: Int = 255) =
            Color((red shl 16) or (alpha shl 24) or (green shl 8) or blue)

        /**
         * Creates a new color from the specified components.
         */
        fun fromComponents(
            red: Float,
            green: Float,
            blue: Float,
            alpha: Float = 1f,
        ) = fromComponents(
            (red * 255).toInt(),
            (green * 255).toInt(),
            (blue * 255).toInt(),
            (alpha * 255).toInt(),
        )

        @SuppressLint("ResourceType")
        fun fromResources(res: Resources, @ColorRes id: Int) = Color(res.getColor(id, null))

        fun fromResources(context: Context, @ColorRes id: Int) = fromResources(context.resources, id)
    }

    /**
     * ushr shifts in zeros, so the top byte comes out as 0..255 without masking.
     */
    val alpha: Int
        get() = colorInt ushr 24

    /**
     * shr copies the sign bit, so the mask is needed; e.g. 0xFFFF8000 gives 0xFF.
     */
    val red: Int
        get() = (colorInt shr 16) and 0xff

    val green: Int
        get() = (colorInt shr 8) and 0xff

    val blue: Int
        get() = colorInt and 0xff

    /**
     * This color with its RGB components inverted, keeping its alpha.
     */
    val complementaryColor: Color
        get() = Color(colorInt xor 0xffffff)

    override fun toString(): String {
        return toHexString()
    }

    fun toHexString(): String {
        // Masks off alpha, so the output is always six digits: a color parsed from "#80FF0000"
        // prints as "#FF0000".
        return String.format("#%06X", 0xFFFFFF and colorInt)
    }
}
