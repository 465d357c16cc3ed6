/*
 * Exposes the settings screen's state by deriving a VideoProjectSettingsUiState from every project
 * state that the shared VideoProjectStateHolder publishes, with the derived flow tied to
 * viewModelScope.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.mapState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
internal class VideoProjectSettingsViewModel @Inject constructor(
    videoProjectStateHolder: VideoProjectStateHolder
) : ViewModel() {

    /**
     * Recomputed from each project state, so this ViewModel keeps no settings state of its own.
     */
    val uiState: StateFlow<VideoProjectSettingsUiState> = videoProjectStateHolder.mapState(
        viewModelScope,
    ) { projectState ->
        projectState.toVideoProjectSettingsUiState()
    }

}
