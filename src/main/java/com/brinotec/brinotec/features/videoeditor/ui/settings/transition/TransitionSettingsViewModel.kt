/*
 * Turns the shared video project's transition into screen state and writes the user's choice back
 * to the shared project holder. uiState skips null projects and holds NONE as the selection until
 * a project arrives. selectTransition changes no local state, so the screen shows the new
 * selection only after videoProject emits a project that carries it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TransitionSettingsViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder
) : ViewModel() {

    /**
     * Eagerly starts collecting when the ViewModel is created, so the state is current before any
     * screen subscribes; collecting ends when viewModelScope is cancelled.
     */
    val uiState: StateFlow<TransitionSettingsUiState> = videoProjectStateHolder.videoProject
        .filterNotNull()
        .map { buildUiState(it.transition) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            buildUiState(VideoTransition.NONE)
        )

    fun buildUiState(selectedTransition: VideoTransition) = TransitionSettingsUiState(
        transitions = VideoTransition.entries,
        selectedTransition = selectedTransition
    )

    fun selectTransition(transition: VideoTransition) {
        // Copies the current options with only the transition replaced, so other project options
        // are left unchanged.
        videoProjectStateHolder.updateOptions { it.copy(transition = transition) }
    }
}
