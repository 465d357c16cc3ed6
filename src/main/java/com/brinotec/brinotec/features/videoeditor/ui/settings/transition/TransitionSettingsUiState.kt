/*
 * Holds every transition offered on the settings screen and the one currently chosen.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition

data class TransitionSettingsUiState(
    val transitions: List<VideoTransition>,
    val selectedTransition: VideoTransition
)
