/*
 * Derives the project screen's toolbar state from the video project held by
 * VideoProjectStateHolder. mapState turns each project into a ProjectToolbarUiState within
 * viewModelScope, exposing the default state until the first project is mapped. A named project
 * shows its name as the title. An unnamed project shows a placeholder title with the tour name as
 * subtitle. The tour name is read from TourSummaryRepository once and reused.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResource.Companion.toTextResource
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectSavingIssue
import com.brinotec.brinotec.features.videoeditor.domain.hasSavingIssue
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.mapState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow

data class ProjectToolbarViewModel @AssistedInject constructor(
    @Assisted private val tourId: TourId,
    private val tourSummaryRepository: TourSummaryRepository,
    private val videoProjectStateHolder: VideoProjectStateHolder,
) : ViewModel() {

    /**
     * Fetched on first access, which happens when the first state is built, because buildSubtitle
     * reads it even for named projects.
     */
    private val tourName: TextResource by lazy {
        tourSummaryRepository.getTourSummary(tourId).name.toTextResource()
    }

    val uiState: StateFlow<ProjectToolbarUiState> = videoProjectStateHolder.mapState(
        scope = viewModelScope,
        initialValue = ProjectToolbarUiState(),
    ) { project ->
        buildUiState(project)
    }

    private fun buildUiState(project: VideoProject) =
        ProjectToolbarUiState(
            title = buildTitle(project),
            subtitle = buildSubtitle(project),
            isSaveButtonEnabled = !project.hasSavingIssue(VideoProjectSavingIssue.PROJECT_IS_EMPTY)
        )

    private fun buildTitle(videoProject: VideoProject) =
        if (videoProject.isNamed()) {
            videoProject.name.toTextResource()
        } else {
            TextResource.fromStringId(R.string.video_editor_untitled_project)
        }

    private fun buildSubtitle(project: VideoProject): TextResource? {
        val tourName = tourName
        return if (project.isNamed()) null else tourName
    }

    private fun VideoProject.isNamed() = name.isNotEmpty()

    /**
     * The caller supplies tourId at creation, and dependency injection provides the repository and
     * the state holder.
     */
    @AssistedFactory
    interface Factory {
        fun create(tourId: TourId): ProjectToolbarViewModel
    }
}
