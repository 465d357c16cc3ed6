/*
 * Turns the rendering of a video project into a flow of simple statuses. A session reserves a
 * saving request up front, hands its output file to the renderer, and maps each renderer status to
 * Started, Completed or Failed. When rendering completes, the file is first saved through the
 * saver, and only then is the project stored with the video ID that the save returned. Nothing is
 * rendered until the returned flow is collected.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.PendingVideoSavingRequest
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Use case responsible for initiating a [VideoProject] rendering and calling the renderer,
 * then, after the video has been rendered, it saves the created video and stores the
 * [VideoProject] together with the ID of that video.
 */
class VideoRenderUseCase
    @Inject
    constructor(
        private val videoSaver: VideoSaver,
        private val videoProjectRenderer: VideoProjectRenderer,
        private val videoProjectRepository: VideoProjectRepository,
        private val featureFlagRepository: FeatureFlagRepository,
    ) {
        /**
         * Render the [videoProject] for the [tourId].
         *
         * @param videoProject the video project to render.
         * @param tourId the tour ID
         * @return a flow of video rendering [Status] and progress.
         */
        fun render(
            videoProject: VideoProject,
            tourId: TourId,
        ): Flow<Status> = Session(
            tourId = tourId,
            videoProject = videoProject,
            offlineOnly = featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING),
        ).start()

        // Each render call gets one session, which pins the tour, project and saving request so
        // that every status from that render refers to the same output file.
        private inner class Session(
            val tourId: TourId,
            val videoProject: VideoProject,
            offlineOnly: Boolean = false,
        ) {
            // Requested when the session is built, that is when render() is called, not when the
            // flow is collected; collecting the flow more than once reuses this same request and
            // output file.
            val savingRequest: PendingVideoSavingRequest =
                videoSaver.requestVideoSaving(
                    tourId = tourId,
                    origin = VideoSaver.Origin.VIDEO_EDITOR,
                    offlineOnly = offlineOnly,
                )

            fun start(): Flow<Status> =
                flow {
                    // The renderer is asked for its flow only once collection starts, and it
                    // writes into the file reserved by the saving request.
                    val renderStatusFlow: Flow<RenderStatus> = videoProjectRenderer.renderVideoProject(
                        videoProject = videoProject,
                        tourId = tourId,
                        outputFile = savingRequest.outputFile,
                    )
                    // Emitted before any renderer status, so collectors see initial progress at
                    // once.
                    emit(Started(progress = RenderProgress.initialProgress()))
                    emitAll(renderStatusFlow.map { convertStatus(it) })
                }

            // Runs inside map, so the repository write finishes before the Completed status
            // reaches the collector; Started and Failed pass through with no side effect.
            suspend fun convertStatus(rendererStatus: RenderStatus): Status =
                toStatus(rendererStatus).also { status ->
                    if (status is Completed) {
                        videoProjectRepository.saveVideoProject(
                            videoProject = videoProject,
                            tourId = tourId,
                            renderedVideoId = status.videoId,
                        )
                    }
                }

            suspend fun toStatus(rendererStatus: RenderStatus): Status =
                when (rendererStatus) {
                    is RenderStatus.Started -> {
                        Started(rendererStatus.progress)
                    }
                    RenderStatus.Completed -> {
                        // The video is saved only on RenderStatus.Completed; on Failed, this code
                        // never passes the request to save.
                        val videoId = videoSaver.save(savingRequest)
                        Completed(videoId)
                    }
                    RenderStatus.Failed -> {
                        Failed
                    }
                }
        }

        // Statuses emitted to callers of render(), kept separate from the renderer's own
        // RenderStatus type.
        sealed class Status
        data class Started(val progress: RenderProgress) : Status()
        data class Completed(val videoId: VideoId) : Status()
        data object Failed : Status()
    }
