/*
 * Starts video capture in two steps and hands the resulting media back to the caller. captureVideo
 * checks the user's video setting, remembers the requested orientation and asks for the video
 * permissions. The permission callback takes that orientation back and opens ActivityVideoCapture
 * with the current tour id; a non-null result is passed to onMediaReturned. The pending
 * orientation is the only state shared between the steps. It is saved in the owner's
 * SavedStateRegistry, so it survives recreation while the permission screen is showing. Both
 * launchers are registered during construction, so the Activity Result API requires this object to
 * exist before its caller reaches STARTED.
 */
package com.brinotec.brinotec.features.capture

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.dialogs.GeneralDialog
import com.brinotec.brinotec.features.capture.video.ui.ActivityVideoCapture
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class VideoCaptureNavigatorImpl @AssistedInject constructor(
    private val activity: ComponentActivity,
    private val tourOwner: TourOwner,
    private val userPreferences: UserPreferences,
    @Assisted activityResultCaller: ActivityResultCaller,
    @Assisted private val savedStateRegistryOwner: SavedStateRegistryOwner,
    @Assisted onMediaReturned: (MediaResult) -> Unit,
) : VideoCaptureNavigator {
    /**
     * Dagger supplies the activity, tour owner and preferences; callers pass the result caller,
     * state owner and media callback.
     */
    @AssistedFactory
    interface Factory : VideoCaptureNavigator.Factory {
        override fun create(
            activityResultCaller: ActivityResultCaller,
            savedStateRegistryOwner: SavedStateRegistryOwner,
            onMediaReturned: (MediaResult) -> Unit
        ): VideoCaptureNavigatorImpl
    }

    /**
     * Set only between captureVideo and the permission result; it is null at all other times.
     */
    private var pendingRequiredOrientation: VideoOrientation? = null
    /**
     * Returns the value and clears it, so a later permission result without a fresh captureVideo
     * call sees null.
     */
    private fun consumeRequiredOrientation(): VideoOrientation? {
        return pendingRequiredOrientation?.also { pendingRequiredOrientation = null }
    }

    override fun captureVideo(requiredOrientation: VideoOrientation) {
        if (userPreferences.isVideoEnabled) {
            pendingRequiredOrientation = requiredOrientation
            captureVideoPermissionsLauncher.launch(
                Permission.Request(Permission.videoRequiredPermissions)
            )
        } else {
            // When video is disabled, a dialog is shown and no launcher is started.
            GeneralDialog.alertVideoBundleUnavailable(activity)
        }
    }

    private val videoCaptureLauncher = activityResultCaller.registerForActivityResult(
        ActivityVideoCapture.Contract()
    ) { result: MediaResult? -> result?.let(onMediaReturned) }

    private val captureVideoPermissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { allPermissionsGranted: Boolean ->
        val requiredOrientation = consumeRequiredOrientation()
        if (allPermissionsGranted) videoCaptureLauncher.launch(
            ActivityVideoCapture.Request(
                tourId = tourOwner.tourId,
                requiredOrientation = requiredOrientation
            )
        )
    }

    init {
        savedStateRegistryOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val registry = this@VideoCaptureNavigatorImpl.savedStateRegistryOwner.savedStateRegistry
                // consumeRestoredStateForKey returns null when nothing was saved. It also removes
                // the bundle, so the state is read only once. valueOf only ever receives names
                // written by the provider below.
                pendingRequiredOrientation = registry.consumeRestoredStateForKey(SAVED_STATE_KEY)
                    ?.getString(REQUIRED_ORIENTATION_KEY)
                    ?.let(VideoOrientation::valueOf)

                // The registry rejects a key that is already registered, so each state owner can
                // hold one instance only.
                registry.registerSavedStateProvider(SAVED_STATE_KEY) {
                    Bundle(1).apply {
                        // A null name is stored when nothing is pending, and it restores as null.
                        putString(REQUIRED_ORIENTATION_KEY, pendingRequiredOrientation?.name)
                    }
                }
            }
        })
    }

    companion object {
        private const val SAVED_STATE_KEY = "VideoCaptureNavigator"
        private const val REQUIRED_ORIENTATION_KEY = "requiredOrientation"
    }
}
