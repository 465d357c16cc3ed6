/*
 * Builds Filter values for joining clips, mixing, fading and trimming audio and video, scaling,
 * cropping, zoom-pan motion, picture overlays and colour keying. Most of them pass a name and
 * key=value pairs through filterOf to filterWithArgs. volume and colorkey build their positional
 * argument strings directly. Durations are formatted by toFfmpegString.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.render.core.CombinedClip
import com.brinotec.brinotec.features.videoeditor.render.core.FrameRate
import com.brinotec.brinotec.features.videoeditor.render.core.Overlay
import com.brinotec.brinotec.features.videoeditor.render.core.Resolution
import com.brinotec.brinotec.features.videoeditor.render.core.TransitionEffect
import com.brinotec.brinotec.features.videoeditor.render.core.VideoClip
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Filters {

    private fun filterOf(name: String, vararg args: Pair<String, String>): Filter =
        filterWithArgs(name, args.asList())

    /**
     * Two clips with a transition are cross-faded through xfade; without one they are concatenated
     * back to back with n=2.
     */
    fun combine(clip: CombinedClip): Filter =
        if (clip.transition != null) xFade(clip) else concat(2)

    fun asplit(): Filter = filterOf("asplit")

    fun amix() = filterOf("amix")

    fun concat(clipCount: Int) = filterOf("concat", "n" to clipCount.toString())

    /**
     * Release is passed in whole milliseconds, so the default of 2 seconds becomes 2000 and any
     * fraction of a millisecond is dropped.
     */
    fun sideChainCompress(
        threshold: Float = 0.01f,
        ratio: Float = 5f,
        release: Duration = 2.toDuration(DurationUnit.SECONDS)
    ) =
        filterOf(
            "sidechaincompress",
            "threshold" to threshold.toString(),
            "ratio" to ratio.toString(),
            "release" to release.inWholeMilliseconds.toString()
        )

    /**
     * v=0 and a=1 ask for no video stream and one audio stream per segment.
     */
    fun concatAudio(clipCount: Int) =
        filterOf("concat", "n" to clipCount.toString(), "v" to "0", "a" to "1")

    fun volume(value: Number): Filter = Filter("volume", value.toString())

    /**
     * The offset makes the fade end together with clip1: a 5 s clip1 and a 1 s transition give an
     * offset of 4 s.
     */
    private fun xFade(clip: CombinedClip): Filter {
        val transition = requireNotNull(clip.transition)
        return filterOf(
            "xfade",
            "transition" to toFfmpegTransition(transition.effect),
            "duration" to transition.duration.toFfmpegString(),
            "offset" to (clip.clip1.duration - transition.duration).toFfmpegString()
        )
    }

    /**
     * The when is exhaustive over the enum, so a new effect will not compile until it is mapped
     * here.
     */
    private fun toFfmpegTransition(value: TransitionEffect) = when (value) {
        TransitionEffect.FADE -> "fade"
        TransitionEffect.ZOOM_IN -> "zoomin"
        TransitionEffect.HBLUR -> "hblur"
    }

    /**
     * Returns null when neither bound is set, so callers can skip trimming; otherwise only the
     * bounds that are set are emitted.
     */
    private fun trim(videoClip: VideoClip, filterName: String): Filter? {
        val start = videoClip.trimStart
        val end = videoClip.trimEnd
        return if (start != null || end != null) {
            val args = mutableListOf<Pair<String, String>>()
            if (start != null) {
                args += "start" to start.toFfmpegString()
            }
            if (end != null) {
                args += "end" to end.toFfmpegString()
            }
            filterWithArgs(filterName, args)
        } else null
    }

    fun trim(videoClip: VideoClip): Filter? = trim(videoClip, "trim")

    fun audioTrim(videoClip: VideoClip): Filter? = trim(videoClip, "atrim")

    fun audioFade(type: String, start: Duration, duration: Duration): Filter = filterOf(
        "afade",
        "type" to type,
        "start_time" to start.toFfmpegString(),
        "duration" to duration.toFfmpegString()
    )

    fun pictureOverlay(overlay: Overlay): Filter {
        return filterWithArgs("overlay", overlay.buildPositionArgs())
    }

    fun acrossfade(duration: Duration): Filter = filterOf(
        "acrossfade",
        "duration" to duration.toFfmpegString()
    )

    fun anullsrc(): Filter =
        filterOf("anullsrc", "cl" to "stereo")

    /**
     * Increase keeps the aspect ratio and lets one side exceed the target, so the result covers w
     * by h; crop with the same resolution cuts it to that exact size.
     */
    fun scale(resolution: Resolution) = filterOf(
        "scale",
        "w" to resolution.width.toString(),
        "h" to resolution.height.toString(),
        "force_original_aspect_ratio" to "increase",
    )

    fun crop(resolution: Resolution) = filterOf(
        "crop",
        "w" to resolution.width.toString(),
        "h" to resolution.height.toString()
    )

    fun zoomPan(
        zoomIn: Boolean,
        resolution: Resolution,
        frameRate: FrameRate,
        duration: Duration,
        maxZoom: Float
    ): Filter {
        // The per-frame step spreads maxZoom-1 over the frame count, e.g. maxZoom 1.5 over 100
        // frames gives 0.005.
        val frameCount = (frameRate * duration).toInt()
        val zoomValueSnippet = (maxZoom - 1f) / frameCount
        return zoomPanInternal(
            resolution = resolution,
            frameRate = frameRate,
            frameCount = frameCount,
            zoomExpression = if (zoomIn) "'min(zoom+${zoomValueSnippet},${maxZoom})'"
            else "'if(lte(zoom,1.0)," +
                    maxZoom.toString() +
                    ",max(1.0001,zoom-${zoomValueSnippet}))'"
        )
    }

    private fun zoomPanInternal(
        resolution: Resolution,
        frameRate: FrameRate,
        frameCount: Int,
        zoomExpression: String
    ) =
        filterOf(
            "zoompan",
            "z" to zoomExpression,
            "x" to "'iw/2-(iw/zoom/2)'",
            "y" to "'ih/2-(ih/zoom/2)'",
            "d" to frameCount.toString(),
            "s" to "${resolution.width}x${resolution.height}",
            "fps" to frameRate.fps.toString(),
        )

    /**
     * The arguments are positional, in the order colour, similarity, blend.
     */
    fun colorkey(color: Color, similarity: Double, blend: Double): Filter {
        return Filter(
            "colorkey",
            listOf(toFfmpegColor(color), similarity.toString(), blend.toString()).joinToString(":")
        )
    }

    // Hex string without its leading '#', prefixed the way ffmpeg expects
    private fun toFfmpegColor(color: Color) =
        "0x" + color.toHexString().drop(1)
}
