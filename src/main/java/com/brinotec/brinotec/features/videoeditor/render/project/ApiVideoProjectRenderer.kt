/*
 * Renders a video project on a remote service and downloads the result to a local file, reporting
 * progress and outcome as a cold Flow of RenderStatus. Each collection saves the project remotely,
 * requests a render, then polls the render status every two seconds with a five-minute limit, and
 * finally downloads the output URL. Progress moves in stages: 0.01 at start, 0.1 after saving, 0.1
 * to 0.9 while rendering, and 0.9 once rendered. Timeouts, unexpected responses, API errors, a
 * failed render and download errors each end the flow with a single Failed status. The polling
 * helper is an extension on the flow's collector so it can emit progress from inside the poll
 * lambda.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.multiplatform.api.common.ApiError
import com.brinotec.multiplatform.api.common.ApiException
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService
import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderStatus
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.coroutines.pollUntilNotNull
import com.brinotec.brinotec.core.framework.file.FileDownloadException
import com.brinotec.brinotec.core.framework.file.FileDownloader
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ApiVideoProjectRenderer @Inject constructor(
    private val fileDownloader: FileDownloader,
    private val videoMakerRenderService: VideoMakerRenderService,
    private val remoteProjectSaver: RemoteProjectSaver,
) : VideoProjectRenderer {
    override fun renderVideoProject(
        videoProject: VideoProject,
        tourId: TourId,
        outputFile: File,
    ): Flow<RenderStatus> = flow {
        updateProgress(INITIAL_PROGRESS)

        // Saving sits outside the try blocks below, so anything it throws reaches the collector
        // rather than becoming a Failed status.
        remoteProjectSaver.saveProject(videoProject, tourId)

        updateProgress(SAVE_PROJECT_PROGRESS)

        val videoProjectId = videoProject.videoProjectId.toString()

        val finalStatus = try {
            val renderId = videoMakerRenderService.renderProject(videoProjectId).renderId

            // The lambda yields null while rendering or after a network error, which keeps
            // polling. It yields a status once the render is Rendered or Failed.
            pollUntilNotNull(2.seconds, 5.minutes) {
                getFinalStatusFromServiceOrNull(
                    videoProjectId = videoProjectId,
                    renderId = renderId,
                )
            }
        } catch (e: TimeoutCancellationException) {
            LogInstrumentation.e(TAG, "Rendering was interrupted due to a timeout", e)
            emit(RenderStatus.Failed)
            return@flow
        } catch (e: IllegalStateException) {
            LogInstrumentation.e(
                TAG,
                "Rendering was interrupted due to an unexpected API response",
                e,
            )
            emit(RenderStatus.Failed)
            return@flow
        } catch (e: ApiException) {
            LogInstrumentation.e(TAG, "Rendering was interrupted due to an API error", e)
            emit(RenderStatus.Failed)
            return@flow
        }

        // A Failed render also ends polling, so it is turned into RenderStatus.Failed here.
        if (finalStatus !is VideoMakerRenderStatus.Rendered) {
            emit(RenderStatus.Failed)
            return@flow
        }

        try {
            fileDownloader.downloadFile(
                finalStatus.outputFileUrl,
                outputFile,
            )
        } catch (e: FileDownloadException) {
            LogInstrumentation.e(TAG, "Failed to download video", e)
            emit(RenderStatus.Failed)
            return@flow
        }

        emit(RenderStatus.Completed)
    }

    // Returns null while the render is still in progress so that polling continues.
    private suspend fun FlowCollector<RenderStatus>.getFinalStatusFromServiceOrNull(
        videoProjectId: String,
        renderId: String,
    ): VideoMakerRenderStatus? {
        return try {
            val render = checkNotNull(videoMakerRenderService.getRender(videoProjectId, renderId)) {
                "Project not found"
            }

            when (val status = render.status) {
                is VideoMakerRenderStatus.Rendering -> {
                    // Maps service progress into the band between SAVE_PROJECT_PROGRESS and
                    // RENDER_PROJECT_PROGRESS: 0 becomes 0.1, 0.5 becomes 0.5, and 1 becomes 0.9.
                    updateProgress(0.1 + status.progress * 0.8)

                    null
                }
                is VideoMakerRenderStatus.Rendered -> {
                    updateProgress(RENDER_PROJECT_PROGRESS)

                    status
                }
                is VideoMakerRenderStatus.Failed -> {
                    // The status is returned, not thrown, so polling stops and the caller emits
                    // Failed.
                    LogInstrumentation.e(TAG, "Failed to render video: ${status.message}")

                    status
                }
            }
        } catch (e: ApiException) {
            // Network errors are treated as transient and retried by the next poll.
            if (e.error != ApiError.NETWORK) {
                throw e
            }

            null
        }
    }

    private suspend fun FlowCollector<RenderStatus>.updateProgress(progress: Double) {
        // Every progress update reaches the collector as a Started status.
        emit(RenderStatus.Started(RenderProgress.of(progress)))
    }

    companion object {
        private const val TAG = "ApiVideoProjectRenderer"
        /**
         * These fractions mark stage boundaries. The rendering band in the helper assumes 0.1 and
         * 0.9, so changing SAVE_PROJECT_PROGRESS or RENDER_PROJECT_PROGRESS means changing its 0.1
         * and 0.8 as well.
         */
        private const val INITIAL_PROGRESS = 0.01
        private const val SAVE_PROJECT_PROGRESS = 0.1
        private const val RENDER_PROJECT_PROGRESS = 0.9
    }
}
