/*
 * Pairs a transition with whether it is the selected one.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition

data class TransitionItem(
    val transition: VideoTransition,
    val isSelected: Boolean,
)
