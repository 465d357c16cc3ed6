package com.brinotec.brinotec.core.features.videoeditor

import androidx.activity.result.ActivityResultCaller

/**
 * Opens the media picker.
 */
interface MediaPickerNavigator {

    /**
     * Factory interface for creating [MediaPickerNavigator] instances.
     */
    fun interface Factory {

        /**
         * Create a [MediaPickerNavigator] instance.
         *
         * @param activityResultCaller The [ActivityResultCaller] to register the picker intents with.
         * @param onMediaPicked Callback for when media is picked.
         *
         * @see registerMediaPickerNavigator
         */
        fun create(
            activityResultCaller: ActivityResultCaller,
            onMediaPicked: (MediaResult) -> Unit
        ): MediaPickerNavigator
    }

    /**
     * Open the media picker.
     *
     * @param requiredOrientation The required orientation of the media.
     */
    fun openMediaPicker(requiredOrientation: VideoOrientation)
}
