/*
 * Connects the state holder's current video project to background rendering. The status stream
 * follows whichever project is loaded, and startRender queues a fresh render after cancelling any
 * render for the project currently held.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.render.work.BackgroundProjectRenderer
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ProjectRenderer @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val backgroundProjectRenderer: BackgroundProjectRenderer,
    private val eventLogger: EventLogger,
) : ProjectRenderStateHolder {

    /**
     * flatMapLatest drops the previous project's status flow whenever a new id arrives. A null
     * project yields a flow holding only null.
     */
    override val status: Flow<RenderStatus?> = videoProjectStateHolder.videoProject
        .map { it?.videoProjectId }
        .flatMapLatest { projectId ->
            projectId?.let { backgroundProjectRenderer.getRenderStatus(projectId) }
                ?: MutableStateFlow(null)
        }

    suspend fun startRender() {
        // Cancels using the project present before awaitProject, so nothing is cancelled if no
        // project is loaded yet.
        cancelRender()
        val videoProject = videoProjectStateHolder.awaitProject()
        // Throws NullPointerException if no tour id is set.
        val tourId = videoProjectStateHolder.tourId!!

        eventLogger.logEvent(
            VideoEditorLogCategory.saveFinalVideo(tourId, videoProject)
        )
        backgroundProjectRenderer.enqueueRender(videoProject.videoProjectId)
    }

    override fun cancelRender() {
        // Does nothing when no project is loaded.
        videoProjectStateHolder.videoProject.value?.videoProjectId?.let { projectId ->
            backgroundProjectRenderer.cancelRender(projectId)
        }
    }

}
