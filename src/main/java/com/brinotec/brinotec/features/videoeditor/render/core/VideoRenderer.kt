package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

import kotlinx.coroutines.flow.Flow

public interface VideoRenderer {

    /**
     * Unlike VideoEffectRenderer.render, this does not suspend; the render's progress is reported
     * as RenderStatus values through the returned Flow.
     */
    public fun render(request: Request): Flow<RenderStatus>

    /**
     * Input parameters for a [VideoRenderer].
     *
     * @property clip [Clip] to include in video.
     * @property audio [Audio] to include in video.
     * @property renderOptions Configuration options for this render session.
     * @property outputFile [File] describing the output location.
     */
    public data class Request(
        val clip: Clip,
        val audio: Audio? = null,
        val renderOptions: RenderOptions,
        val outputFile: File
    )

}
