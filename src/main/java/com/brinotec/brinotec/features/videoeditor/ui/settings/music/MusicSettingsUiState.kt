/*
 * Holds the track list, the project's chosen track and the previewed track; null means none.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music

import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

data class MusicSettingsUiState(
    val musics: List<VideoEditorMusic>,
    val selectedMusic: VideoEditorMusic? = null,
    val playingMusic: VideoEditorMusic? = null,
)
