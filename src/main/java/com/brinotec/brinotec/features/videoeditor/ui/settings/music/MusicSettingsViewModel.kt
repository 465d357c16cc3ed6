/*
 * Keeps the music screen state in one MutableStateFlow, seeded from the provider's track list and
 * the current project's music, and exposes it read-only. Selecting a track writes to both the UI
 * state and the shared project options. Playback toggles change only the UI state. playingMusic is
 * derived from the same flow, so its observers react only when the previewed track changes.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.features.videoeditor.data.media.VideoEditorMusicProvider
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MusicSettingsViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val videoEditorMusicProvider: VideoEditorMusicProvider,
) : ViewModel() {
    private val _uiState = MutableStateFlow(buildInitialUiState())
    val uiState: StateFlow<MusicSettingsUiState> = _uiState.asStateFlow()

    /**
     * Eagerly starts collecting at construction. distinctUntilChanged drops emissions where only
     * the selection or list changed, for example selecting a track while nothing is playing.
     */
    val playingMusic: StateFlow<VideoEditorMusic?> = _uiState.map { it.playingMusic }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun selectMusic(music: VideoEditorMusic?) {
        // Selecting, including choosing no music, also stops any preview.
        updateUiState { it.copy(selectedMusic = music, playingMusic = null) }
        videoProjectStateHolder.updateOptions{ it.copy(music = music) }
    }

    fun toggleMusicPlayback(music: VideoEditorMusic) {
        // If A is playing, toggling A sets null and toggling B sets B, so at most one track plays
        // at a time.
        updateUiState { it.copy(playingMusic = if (isBeingPlayed(music)) null else music) }
    }

    fun stopMusic() {
        updateUiState { it.copy(playingMusic = null) }
    }

    private fun isBeingPlayed(music: VideoEditorMusic): Boolean {
        // Compares using VideoEditorMusic's own == equality.
        return uiState.value.playingMusic == music
    }

    private fun buildInitialUiState() = MusicSettingsUiState(
        musics = videoEditorMusicProvider.provideMusics(),
        selectedMusic = videoProjectStateHolder.getProjectOrNull()?.music,
    )

    private fun updateUiState(action: (MusicSettingsUiState) -> MusicSettingsUiState) {
        // update retries the action if the state changed concurrently, so the action may run more
        // than once and must not have side effects.
        _uiState.update(action)
    }
}
