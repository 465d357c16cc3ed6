/*
 * Maps each video transition option to a displayable text resource by picking its string resource
 * id and wrapping it in a TextResource.
 */
@file:JvmName("TransitionSelectionAdapterKt")

package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition

fun VideoTransition.toTextResource(): TextResource {
    // This when must cover every VideoTransition constant, so adding one fails compilation until
    // it gets a label here.
    val stringRes = when (this) {
        VideoTransition.NONE -> R.string.video_editor_transition_none
        VideoTransition.FADE -> R.string.video_editor_transition_fade
    }
    return TextResource.toTextResource(stringRes)
}
