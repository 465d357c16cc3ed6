/*
 * Bundles an encoder preset, output resolution, frame rate and a private aspect ratio into one
 * render configuration, with fixed low-resolution and full-HD values. defaultOptions picks the
 * full-HD value matching an orientation, and toAspectRatio exposes the ratio as text.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.features.videoeditor.render.core.FrameRate.Companion.fps
import com.brinotec.brinotec.features.videoeditor.render.core.Resolution.Companion.x

data class RenderOptions(
    val preset: Preset,
    val resolution: Resolution,
    val frameRate: FrameRate,
    private val aspectRatio: Resolution,
) {
    companion object {
        val LOW_RES = RenderOptions(
            preset = Preset.ULTRAFAST,
            resolution = 640 x 360,
            frameRate = 30.fps,
            aspectRatio = 16 x 9,
        )

        val FULl_HD_LANDSCAPE = RenderOptions(
            preset = Preset.VERYFAST,
            resolution = 1920 x 1080,
            frameRate = 30.fps,
            aspectRatio = 16 x 9,
        )
        val FULl_HD_PORTRAIT = RenderOptions(
            preset = Preset.VERYFAST,
            resolution = 1080 x 1920,
            frameRate = 30.fps,
            aspectRatio = 9 x 16,
        )

        /**
         * The when is used as an expression, so it must cover every VideoOrientation; adding a
         * constant stops compilation here until it gets a mapping.
         */
        fun defaultOptions(orientation: VideoOrientation): RenderOptions = when (orientation) {
            VideoOrientation.LANDSCAPE -> FULl_HD_LANDSCAPE
            VideoOrientation.PORTRAIT -> FULl_HD_PORTRAIT
        }
    }

    /**
     * Destructures the ratio as width then height, so 16 x 9 gives "16/9" and the portrait value
     * gives "9/16".
     */
    fun toAspectRatio(): String =
        aspectRatio.let { (width, height) -> "$width/$height" }
}
