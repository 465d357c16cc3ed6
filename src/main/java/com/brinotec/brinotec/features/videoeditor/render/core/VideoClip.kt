package com.brinotec.brinotec.features.videoeditor.render.core

import kotlin.time.Duration

/**
 * A [VideoClip] is a segment of a video from an [VideoAsset] beginning at [trimStart] and ending *before* [trimEnd].
 *
 * @property asset The [VideoAsset] used.
 * @property trimStart: The inclusive time position in the video [asset] to start the video clip. Defaults to time
 * zero.
 * @property trimEnd: The exclusive time position in the video [asset] to end the video clip. Defaults to the
 * duration of [asset].
 * @property keepAudio: Whether the video clip audio should be used. Defaults to false.
 */
public data class VideoClip(
    override val asset: VideoAsset,
    public val trimStart: Duration? = null,
    public val trimEnd: Duration? = null,
    public val keepAudio: Boolean = false
) : Clip, HasAsset {

    /**
     * Missing bounds fall back to the whole asset: a 10 s asset with trimStart 2 s and no trimEnd
     * gives 8 s.
     */
    override val duration: Duration
        get() = (trimEnd ?: asset.duration) - (trimStart ?: Duration.ZERO)

    /**
     * A clip always reports exactly its one asset.
     */
    override val assets: List<Asset>
        get() = listOf(asset)

}
