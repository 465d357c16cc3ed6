/*
 * Hosts the photo capture screen for one tour. The tour id travels in the launch intent, is read
 * back through tourId, and is passed to the assisted factory that builds PhotoCaptureViewModel. On
 * creation the activity hides the status bar, keeps the screen awake, inflates the layout and may
 * show the intro tutorial. A capture trigger starts a capture only when the view model is Idle,
 * and pausing cancels the capture.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.core.ImageCaptureException
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.features.capture.FlyupIntroTutorialShower
import com.brinotec.brinotec.features.capture.databinding.ActivityPhotoCaptureBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
class ActivityPhotoCapture : Hilt_ActivityPhotoCapture(), TourOwner {

    /**
     * Built lazily on first access. The creation callback hands tourId to the Hilt assisted
     * factory, so the intent extra must already be present the first time the view model is
     * touched.
     */
    private val viewModel: PhotoCaptureViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PhotoCaptureViewModel.Factory> { factory ->
                factory.create(tourId)
            }
        }
    )

    @Inject
    lateinit var flyupIntroTutorialShower: FlyupIntroTutorialShower

    /**
     * Read from the intent again on every access. A missing extra makes the !! throw a
     * NullPointerException, so the activity must be launched through createStartIntent or
     * startActivity.
     */
    override val tourId: TourId
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar stays hidden, but a swipe brings the system bars back for a moment before
        // they hide again.
        with(WindowCompat.getInsetsController(window, window.decorView)) {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.statusBars())
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(ActivityPhotoCaptureBinding.inflate(layoutInflater).root)

        flyupIntroTutorialShower.showIfNeeded()
    }

    /**
     * Returns true, meaning the trigger was handled, only when this call started a capture. In any
     * other state, for example while a capture is already underway, the inherited handling
     * decides.
     */
    override fun onCaptureTriggered(): Boolean = when (viewModel.state.value) {
        PhotoCaptureState.Idle -> {
            viewModel.startCapture()
            true
        }
        else -> super.onCaptureTriggered()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops a capture from carrying on while the activity is not in the
        // foreground.
        viewModel.cancelCapture()
    }

    override fun onStop() {
        try {
            super.onStop()
        } catch (e: ImageCaptureException) {
            // Log failures while stopping instead of crashing
            LogInstrumentation.e("ActivityPhotoCapture", "Error stopping activity", e)
        }
    }

    companion object {

        private const val EXTRA_TOUR_ID = "tour_id"

        fun startActivity(context: Context, tourId: TourId) {
            context.startActivity(createStartIntent(context, tourId))
        }

        /**
         * Both launch paths go through this builder, so the extra is always stored under the same
         * key that tourId reads.
         */
        fun createStartIntent(context: Context, tourId: TourId): Intent =
            Intent(context, ActivityPhotoCapture::class.java)
                .putExtra(EXTRA_TOUR_ID, tourId)
    }
}
