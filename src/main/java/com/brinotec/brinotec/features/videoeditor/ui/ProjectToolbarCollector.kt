/*
 * Pushes each emitted toolbar state into the editor layout's toolbar through the updateState
 * extension.
 */
package com.brinotec.brinotec.features.videoeditor.ui

import com.brinotec.brinotec.features.videoeditor.databinding.FragmentVideoEditorBinding
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarUiState
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.updateState
import kotlinx.coroutines.flow.FlowCollector

private class ProjectToolbarCollector(
    private val binding: FragmentVideoEditorBinding
) : FlowCollector<ProjectToolbarUiState?> {
    /**
     * Null values are passed straight through, and updateState decides how the toolbar treats a
     * null state.
     */
    override suspend fun emit(value: ProjectToolbarUiState?) {
        binding.toolbar.updateState(value)
    }
}
