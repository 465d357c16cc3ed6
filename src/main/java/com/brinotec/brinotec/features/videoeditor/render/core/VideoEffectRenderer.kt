package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

/** Rendering interface for video effects. */
public interface VideoEffectRenderer {

    /** Render a video with a [VideoEffect] applied. */
    public suspend fun render(request: Request)

    /**
     * Input parameters for a [VideoEffectRenderer].
     *
     * @property videoFile File of the video to render.
     * @property outputFile File describing the output location.
     * @property effect [VideoEffect] to apply to this video.
     */
    public data class Request(
        val videoFile: File,
        val outputFile: File,
        val effect: VideoEffect
    )

}
