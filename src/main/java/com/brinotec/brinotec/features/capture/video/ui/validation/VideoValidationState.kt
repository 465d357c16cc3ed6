/*
 * Lists the states of a captured video under review: idle, saving, then saved with its new id,
 * discarded or failed.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation

import com.brinotec.brinotec.core.VideoId

sealed class VideoValidationState {
    data object Saving : VideoValidationState()
    /**
     * Carries the id the saver returns once the file step and the save both succeed.
     */
    data class Saved(
        val videoId: VideoId
    ) : VideoValidationState()
    data object Discarded : VideoValidationState()
    data object Failed : VideoValidationState()
    data object Idle : VideoValidationState()
}
