/*
 * Declares suspending calls that start a render for a project or for a sequence, and calls that
 * fetch a render by id. The start calls always return a render, while the fetch calls return a
 * nullable one.
 */
package com.brinotec.multiplatform.api.services.videomaker

import com.brinotec.multiplatform.api.common.ApiException
import java.util.concurrent.CancellationException

interface VideoMakerRenderService {
    @Throws(ApiException::class, CancellationException::class)
    suspend fun getRender(projectId: String, renderId: String): VideoMakerRender?

    @Throws(ApiException::class, CancellationException::class)
    suspend fun getSequenceRender(projectId: String, sequenceId: String, renderId: String):
        VideoMakerRender?

    @Throws(ApiException::class, CancellationException::class)
    suspend fun renderProject(projectId: String): VideoMakerRender

    /**
     * A sequence render takes both the project id and the sequence id, the same pair
     * getSequenceRender uses.
     */
    @Throws(ApiException::class, CancellationException::class)
    suspend fun renderSequence(projectId: String, sequenceId: String): VideoMakerRender
}
