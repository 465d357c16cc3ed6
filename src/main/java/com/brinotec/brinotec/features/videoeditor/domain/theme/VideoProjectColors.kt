package com.brinotec.brinotec.features.videoeditor.domain.theme

import com.brinotec.brinotec.core.features.user.OrganisationBranding
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.core.framework.graphics.ColorUtils.isDark

data class VideoProjectColors(
    /**
     * User brand color render as this video project color scheme.
     */
    val mainColor: Color,

    /**
     * Color which fit [mainColor] on a solid background.
     */
    val backgroundColor: Color = Color.WHITE,
) {

    /**
     * Color contrasting with [mainColor], to draw on it.
     */
    val onPrimaryColor: Color
        get() = contrastingColor(mainColor)

    /**
     * Color contrasting with [backgroundColor], to draw on it.
     */
    val onBackgroundColor: Color
        get() = contrastingColor(backgroundColor)

    /**
     * White on dark colors and black otherwise, as decided by ColorUtils.isDark.
     */
    private fun contrastingColor(contrastingColor: Color): Color {
        return if (contrastingColor.isDark()) Color.WHITE else Color.BLACK
    }

    companion object {

        private const val COLOR_CENTURY_21 = "#BEAF87"

        /**
         * Built once when the companion initialises; only mainColor is set, so the background
         * stays white.
         */
        val CENTURY_21_COLORS: VideoProjectColors =
            Color.parseColor(COLOR_CENTURY_21).toVideoProjectColors()

        fun defaultColors(): VideoProjectColors = VideoProjectColors(Color.WHITE)

        fun Color.toVideoProjectColors(): VideoProjectColors =
            VideoProjectColors(mainColor = this)

        /**
         * Takes both branding colors, so the white background default does not apply here.
         */
        fun OrganisationBranding.toVideoProjectColors(): VideoProjectColors =
            VideoProjectColors(primaryColor, backgroundColor)
    }
}
