/*
 * Captures video by requesting video permissions, adding FragmentNativeVideoCapture for a single
 * capture, and returning its media token as a video result. The activity and tour owner are
 * injected. The result caller, the saved-state owner that scopes the fragment result listener, and
 * the callback come through the assisted Factory. Control runs from captureVideo to the permission
 * launcher, then launchVideoCapture, then the fragment result listener, and finally
 * onMediaReturned.
 */
package com.brinotec.brinotec.features.capture

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.SavedStateRegistryOwner
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator
import com.brinotec.brinotec.core.features.videoeditor.MediaResult
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.features.capture.nativevideo.ui.FragmentNativeVideoCapture
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class NativeVideoCaptureNavigator @AssistedInject constructor(
    private val activity: FragmentActivity,
    private val tourOwner: TourOwner,
    @Assisted activityResultCaller: ActivityResultCaller,
    @Assisted savedStateRegistryOwner: SavedStateRegistryOwner,
    @Assisted onMediaReturned: (MediaResult) -> Unit,
) : VideoCaptureNavigator {

    init {
        // The listener is removed when savedStateRegistryOwner is destroyed. A result without a
        // token does not reach onMediaReturned.
        activity.supportFragmentManager.setFragmentResultListener(
            "FragmentNativeVideoCapture", savedStateRegistryOwner
        ) { _, resultBundle ->
            val mediaToken = FragmentNativeVideoCapture.parseResult(resultBundle)
            mediaToken?.let { onMediaReturned(MediaResult.Video(it)) }
        }
    }

    /**
     * registerForActivityResult has to run before the caller is started, so this navigator must be
     * built during the caller's setup. If permissions are denied, the flow simply ends.
     */
    private val permissionsLauncher = activityResultCaller.registerForActivityResult(
        ActivityPermissions.Contract()
    ) { granted ->
        if (granted) {
            launchVideoCapture()
        }
    }

    override fun captureVideo(requiredOrientation: VideoOrientation) {
        permissionsLauncher.launch(Permission.Request(Permission.videoRequiredPermissions))
    }

    private fun launchVideoCapture() {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // The fragment is tied to the current tour and set to return after one capture.
        val fragment = FragmentNativeVideoCapture.newInstance(
            tourId = tourOwner.tourId,
            singleCapture = true,
        )
        transaction.add(fragment, null)
        // commitAllowingStateLoss lets the add go through even after state is saved, although the
        // add can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    @AssistedFactory
    interface Factory : VideoCaptureNavigator.Factory {
        /**
         * Dagger generates this factory, so callers pass only the three assisted values.
         */
        override fun create(
            activityResultCaller: ActivityResultCaller,
            savedStateRegistryOwner: SavedStateRegistryOwner,
            onMediaReturned: (MediaResult) -> Unit,
        ): NativeVideoCaptureNavigator
    }
}
