/*
 * Coordinates one tour's video editor project, which it reads from VideoProjectStateHolder, and
 * drives its rendering and saving. A local render launches in viewModelScope and collects
 * VideoRenderUseCase statuses into renderStatus. A remote render first saves the project through
 * VideoProjectRepository and then calls ProjectRenderer. Both paths log the same save event before
 * they continue. Name changes and draft saves go straight to the state holder.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue
import com.brinotec.brinotec.features.videoeditor.domain.hasSavingIssue
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRenderUseCase
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VideoProjectViewModel @AssistedInject constructor(
    @Assisted val tourId: TourId,
    private val videoRendererUseCase: VideoRenderUseCase,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val eventLogger: EventLogger,
    private val projectRenderer: ProjectRenderer,
    private val videoProjectRepository: VideoProjectRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            tourId: TourId,
        ): VideoProjectViewModel
    }

    private var currentRenderJob: Job? = null

    private val _renderStatus = MutableStateFlow<VideoRenderUseCase.Status?>(null)
    val renderStatus: StateFlow<VideoRenderUseCase.Status?> = _renderStatus

    /**
     * Throws IllegalArgumentException with this message while the state holder has no project, so
     * startRender and hasSavingIssue need the project to be initialized first.
     */
    val currentVideoProject: VideoProject
        get() = requireNotNull(videoProjectStateHolder.getProjectOrNull()) {
            "Video project is not yet initialized"
        }

    /**
     * Only the job stored in currentRenderJob is cancelled, so one collector at a time writes
     * renderStatus.
     */
    fun startRender() {
        // Clearing before cancelling means observers see null rather than the last status of the
        // previous render.
        _renderStatus.value = null

        cancelRender()

        val project = currentVideoProject

        logSaveProject(project)

        // The project is captured before launch, so later edits in the state holder do not change
        // this render; each emitted status replaces the previous value.
        currentRenderJob = viewModelScope.launch {
            videoRendererUseCase.render(project, tourId).collect {
                _renderStatus.value = it
            }
        }
    }

    /**
     * This coroutine is not stored in currentRenderJob, so cancelRender does not stop it;
     * ProjectRenderer starts only after saveProjectLocally returns without throwing.
     */
    fun startRemoteRender() {
        viewModelScope.launch {
            saveProjectLocally()
            projectRenderer.startRender()
        }
    }

    private suspend fun saveProjectLocally() {
        // Uses awaitProject instead of currentVideoProject, so this path skips the requireNotNull
        // check.
        val project = videoProjectStateHolder.awaitProject()

        logSaveProject(project)

        videoProjectRepository.saveVideoProject(project, tourId)
    }

    private fun logSaveProject(project: VideoProject) {
        eventLogger.logEvent(VideoEditorLogCategory.saveFinalVideo(tourId, project))
    }

    fun cancelRender() {
        currentRenderJob?.cancel()
    }

    fun setProjectName(projectName: String) {
        videoProjectStateHolder.updateOptions { it.copy(name = projectName) }
    }

    fun hasSavingIssue(issue: VideoProjectSavingIssue): Boolean {
        return currentVideoProject.hasSavingIssue(issue)
    }

    /**
     * Reads the state holder on every access, so each get may return a different Flow instance.
     */
    val hasMadeProgressFlow: Flow<Boolean>
        get() = videoProjectStateHolder.getHasUnsavedChangesFlow()

    fun saveDraftProject() {
        // Blocks the caller until the draft has been saved
        runBlocking {
            videoProjectStateHolder.saveProject()
        }
    }
}
