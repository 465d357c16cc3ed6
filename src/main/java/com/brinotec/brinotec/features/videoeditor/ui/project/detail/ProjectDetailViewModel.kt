/*
 * Turns the project from VideoProjectStateHolder into section visibility for the detail screen.
 * mapState runs the mapping in viewModelScope for each project it passes in.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.mapState

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

internal class ProjectDetailViewModel @Inject constructor(
    stateHolder: VideoProjectStateHolder,
) : ViewModel() {

    /**
     * Until the first project is mapped, every section stays hidden.
     */
    val uiState: StateFlow<ProjectDetailUiState> = stateHolder.mapState(
        scope = viewModelScope,
        initialValue = ProjectDetailUiState(),
    ) { project ->
        ProjectDetailUiState(
            visibleSections = buildVisibleSections(
                isSequencesEmpty = project.sequences.isEmpty()
            )
        )
    }

    private fun buildVisibleSections(
        isSequencesEmpty: Boolean
    ): Collection<ProjectDetailSection> {
        // With zero sequences only TEMPLATE shows, and with one or more SETTINGS and ADD_SEQUENCE
        // show, so the two sets never overlap.
        return if (isSequencesEmpty) {
            setOf(ProjectDetailSection.TEMPLATE)
        } else {
            setOf(ProjectDetailSection.SETTINGS, ProjectDetailSection.ADD_SEQUENCE)
        }
    }
}
