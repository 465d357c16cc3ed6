/*
 * Connects a caller to the media picker activity. The launcher is registered while this object is
 * built. openMediaPicker sends the tour id from TourOwner and the required orientation. Only a
 * non-null result is passed on to onMediaPicked. Instances come from the assisted Factory, which
 * receives the caller and the callback.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import androidx.activity.result.ActivityResultCaller
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.videoeditor.MediaPickerNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class MediaPickerNavigatorImpl @AssistedInject constructor(
    private val tourOwner: TourOwner,
    @Assisted activityResultCaller: ActivityResultCaller,
    @Assisted onMediaPicked: (MediaResult) -> Unit,
) : MediaPickerNavigator {
    /**
     * AndroidX requires result launchers to be registered before the caller reaches STARTED, so
     * this navigator must be created during the caller's setup, not on demand later.
     */
    private val mediaPickerLauncher =
        activityResultCaller.registerForActivityResult(ActivityMediaPicker.Contract()) { result ->
            result?.let(onMediaPicked)
        }

    override fun openMediaPicker(requiredOrientation: VideoOrientation) {
        mediaPickerLauncher.launch(
            ActivityMediaPicker.Request(tourOwner.tourId, requiredOrientation)
        )
    }

    @AssistedFactory
    interface Factory : MediaPickerNavigator.Factory {
        override fun create(
            activityResultCaller: ActivityResultCaller,
            onMediaPicked: (MediaResult) -> Unit
        ): MediaPickerNavigatorImpl
    }
}
