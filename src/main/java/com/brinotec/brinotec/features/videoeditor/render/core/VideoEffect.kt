package com.brinotec.brinotec.features.videoeditor.render.core

/**
 * [VideoEffect] describes an effect on a video.
 */
public sealed class VideoEffect {

    /** [VideoEffect] representing reverse time. */
    public data object Reverse : VideoEffect()

    /**
     * [VideoEffect] representing a change in speed.
     *
     * @property speed The new speed value. Should be strictly positive.
     */
    public data class SpeedChange(val speed: Float) : VideoEffect() {
        /**
         * Checked at construction, so zero or negative speed throws IllegalArgumentException and
         * no such SpeedChange exists.
         */
        init {
            require(speed > 0f) { "Speed must be strictly positive" }
        }
    }

    /** [VideoEffect] representing ramping the speed of the video. */
    public data object SpeedRamp : VideoEffect()

}
