/*
 * Sealed render states for a project: offline, rendering with a progress value, rendered with a
 * possibly null video file, or error.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

import java.io.File

sealed interface ProjectRenderUiState {
    data object Offline : ProjectRenderUiState
    data class Rendering(val progress: Double) : ProjectRenderUiState
    data class Rendered(val videoFile: File?) : ProjectRenderUiState
    data object Error : ProjectRenderUiState
}
