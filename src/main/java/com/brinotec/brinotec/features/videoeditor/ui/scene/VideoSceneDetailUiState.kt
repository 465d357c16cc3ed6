/*
 * Detail-screen state for one scene, with loading and reverse-warning flags that both default to
 * off.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence

data class VideoSceneDetailUiState(
    val scene: VideoSequence,
    val isLoading: Boolean = false,
    val shouldWarnReverse: Boolean = false
)
