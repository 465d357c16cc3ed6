package com.brinotec.brinotec.core.features.capture

import androidx.activity.result.ActivityResultCaller
import androidx.savedstate.SavedStateRegistryOwner

import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation

/**
 * Handles video capture results
 */
interface VideoCaptureNavigator {
    /**
     * The captured media comes back through the onMediaReturned callback given to Factory.create.
     */
    fun captureVideo(requiredOrientation: VideoOrientation)

    /**
     * Creates a [VideoCaptureNavigator] registered with the given result caller and saved state owner.
     */
    interface Factory {
        // It takes both owner types, so an activity or fragment passes itself twice, as the
        // register helpers do.
        fun create(
                activityResultCaller: ActivityResultCaller,
                savedStateRegistryOwner: SavedStateRegistryOwner,
                onMediaReturned: (MediaResult) -> Unit
        ): VideoCaptureNavigator
    }
}
