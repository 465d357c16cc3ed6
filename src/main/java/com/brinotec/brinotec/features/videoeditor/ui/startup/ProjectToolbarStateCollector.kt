/*
 * Writes each toolbar UI state a flow emits into the fragment's toolbar view, so it can be passed
 * directly to collect as the collector.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import com.brinotec.brinotec.features.videoeditor.databinding.FragmentProjectStartupBinding
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarUiState
import com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.updateState
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectToolbarStateCollector(
    private val binding: FragmentProjectStartupBinding
) : FlowCollector<ProjectToolbarUiState> {
    override suspend fun emit(value: ProjectToolbarUiState) {
        binding.toolbar.updateState(value)
    }
}
