/*
 * Runs the project startup screen. It waits for the project held by VideoProjectStateHolder, keeps
 * a loading flag up for a short splash delay, and then either goes straight to the editor or
 * leaves the user on the screen. The screen state is rebuilt from four sources whenever any of
 * them changes: the project, its render status, its video file and network availability.
 * Navigation is a single nullable event. editProject sets it, and the UI must call
 * consumeNavigationEvent once it has acted on it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderStateHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.time.ZoneId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for flatMapLatest, which videoFile uses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProjectStartupViewModel
@AssistedInject
constructor(
    @Assisted videoProjectId: VideoProjectId?,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val projectRenderStateHolder: ProjectRenderStateHolder,
    projectVideoFileRepository: ProjectVideoFileRepository,
    featureFlagRepository: FeatureFlagRepository,
    networkAvailabilityChecker: NetworkAvailabilityChecker,
) : ViewModel() {
    // videoProjectId is supplied when the view model is created. A null id marks a new project,
    // which opens the editor as soon as the project is ready.
    @AssistedFactory
    interface Factory {
        fun create(videoProjectId: VideoProjectId?): ProjectStartupViewModel
    }

    // Starts as true and turns false only once, after the project is available and SPLASH_DELAY
    // has passed.
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // The flag is read once at construction, so a change to it later does not affect this
    // instance.
    private val isRemoteRendering =
        featureFlagRepository.isFeatureEnabled(FeatureFlag.MVM_REMOTE_RENDERING)

    // The startup screen is skipped when remote rendering is disabled.
    val shouldSkipScreen: Boolean = !isRemoteRendering

    private val isNewProject = videoProjectId == null

    /**
     * Retrieves the current project's video file.
     *
     * This flow emits `null` while no project is loaded.
     */
    private val videoFile: Flow<File?> =
        videoProjectStateHolder.videoProject
            .map { it?.videoProjectId }
            .distinctUntilChanged()
            .flatMapLatest { id ->
                id?.let {
                    // distinctUntilChanged makes a fresh repository query only when the project id
                    // changes. flatMapLatest cancels the flow for the previous id.
                    projectVideoFileRepository.getVideoFileForProject(it)
                } ?: flowOf(null)
            }

    // combine emits only after all four sources have emitted at least once. filterNotNull holds
    // back emissions until a project exists, so until then the default ProjectStartupUiState stays
    // in place. Eagerly starts collecting as soon as the view model is created.
    val uiState: StateFlow<ProjectStartupUiState> =
        combine(
            videoProjectStateHolder.videoProject.filterNotNull(),
            projectRenderStateHolder.status,
            videoFile,
            networkAvailabilityChecker.isNetworkAvailableFlow(),
            transform = ::buildUiState,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ProjectStartupUiState(),
        )

    init {
        viewModelScope.launch {
            // Suspends until the state holder has a project, so the splash delay counts from that
            // point.
            videoProjectStateHolder.awaitProject()
            delay(SPLASH_DELAY)
            _isLoading.value = false

            // For a new project, or when the screen is skipped, the user never picks an action
            // here; the view model navigates to the editor itself.
            if (isNewProject || shouldSkipScreen) {
                editProject()
            }
        }
    }

    private val _navEvent = MutableStateFlow<ProjectStartupNavEvent?>(null)
    val navEvent: StateFlow<ProjectStartupNavEvent?> = _navEvent.asStateFlow()

    private fun buildUiState(
        project: VideoProject,
        renderStatus: RenderStatus?,
        videoFile: File?,
        isNetworkAvailable: Boolean,
    ): ProjectStartupUiState =
        ProjectStartupUiState(
            duration = project.duration,
            date = project.createdAt.atZone(ZoneId.systemDefault()).toLocalDate(),
            renderState =
                buildRenderUiState(
                    status = renderStatus,
                    isNetworkAvailable = isNetworkAvailable,
                    videoFile = videoFile,
                ),
        )

    private fun buildRenderUiState(
        status: RenderStatus?,
        isNetworkAvailable: Boolean,
        videoFile: File?,
    ): ProjectRenderUiState =
        when {
            // The branches are checked in order. With no network the result is Offline, even while
            // a render is Started. A null status, or any status that is neither Started nor
            // Failed, falls through to Rendered, whose file may still be null.
            !isNetworkAvailable -> ProjectRenderUiState.Offline
            status is RenderStatus.Started -> ProjectRenderUiState.Rendering(status.progress.progress)
            status is RenderStatus.Failed -> ProjectRenderUiState.Error
            else -> ProjectRenderUiState.Rendered(videoFile)
        }

    fun editProject() {
        // Cancels any active render before raising the edit event.
        projectRenderStateHolder.cancelRender()
        _navEvent.value = ProjectStartupNavEvent.EDIT_PROJECT
    }

    fun consumeNavigationEvent() {
        // A StateFlow keeps its last value and replays it to new collectors. Clearing it stops the
        // same navigation from firing again when the UI collects afresh.
        _navEvent.value = null
    }

    private companion object {
        /**
         * The delay is in milliseconds, as delay expects.
         */
        private const val SPLASH_DELAY = 500L
    }
}
