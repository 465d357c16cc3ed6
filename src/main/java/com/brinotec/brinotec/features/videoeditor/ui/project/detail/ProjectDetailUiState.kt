/*
 * Holds which project detail sections are shown, and the empty default hides all of them.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail

internal data class ProjectDetailUiState(
    private val visibleSections: Collection<ProjectDetailSection> = emptySet(),
) {
    fun isSectionVisible(section: ProjectDetailSection): Boolean = section in visibleSections
}
