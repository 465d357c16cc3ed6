/*
 * Renders a video project remotely and falls back to local rendering if the remote attempt ends in
 * failure. Remote statuses are forwarded as they arrive, except Failed ones, and the remote flow
 * is fully collected before the fallback is decided.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onEach

class FallbackRemoteVideoProjectRenderer @Inject constructor(
    private val remoteVideoProjectRenderer: RemoteVideoProjectRenderer,
    private val localVideoProjectRenderer: LocalVideoProjectRenderer
) : VideoProjectRenderer {
    override fun renderVideoProject(
        videoProject: VideoProject,
        tourId: String,
        outputFile: File
    ): Flow<RenderStatus> = flow {
        // lastOrNull drains the remote flow, and the emits in onEach run in this same collector,
        // so forwarded statuses keep their order.
        val lastStatus = remoteVideoProjectRenderer.renderVideoProject(
            videoProject,
            tourId,
            outputFile
        ).onEach { renderStatus ->
            when (renderStatus) {
                is RenderStatus.Failed -> {
                    // Failures are not forwarded; the local renderer takes over instead
                }

                else -> {
                    emit(renderStatus)
                }
            }
        }.lastOrNull()
        // Only a Failed final status starts the local render; a null status (no remote statuses)
        // or a Failed followed by later statuses does not.
        when (lastStatus) {
            is RenderStatus.Failed -> {
                emitAll(
                    localVideoProjectRenderer.renderVideoProject(
                        videoProject,
                        tourId,
                        outputFile
                    )
                )
            }

            else -> {
                // Remote render did not fail, nothing left to do
            }
        }
    }
}
