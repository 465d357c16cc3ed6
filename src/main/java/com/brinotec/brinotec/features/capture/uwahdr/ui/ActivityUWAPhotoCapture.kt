/*
 * Hosts photo capture for one tour and reports rotator problems to the user. The tour id comes
 * from the launching intent and is handed to a Hilt assisted factory that builds the view model.
 * onCreate hides the status bar, keeps the screen on, inflates the layout and subscribes to two
 * view model streams: scanner failures and connection-loss triggers. Each event becomes a flyup
 * dialog with an OK button. A rotator connection is requested on every resume, so the intent must
 * already carry the tour id by then.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.R as CoreR
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.TourOwner
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.databinding.ActivityMultiAnglePhotoCaptureBinding
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner
import com.brinotec.nodes.R as NodesR
import com.brinotec.nodes.flyup.showAlertFlyup
import com.brinotec.nodes.flyup.showIllustrationFlyup
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class ActivityUWAPhotoCapture : Hilt_ActivityUWAPhotoCapture(), TourOwner {

    companion object {
        private const val EXTRA_TOUR_ID = "tour_id"

        /**
         * Stores the TourId under EXTRA_TOUR_ID, the key the tourId getter reads. An intent
         * started without this extra makes tourId throw.
         */
        fun startActivity(context: Context, tourId: TourId) {
            val intent = Intent(context, ActivityUWAPhotoCapture::class.java)
            intent.putExtra(EXTRA_TOUR_ID, tourId)
            context.startActivity(intent)
        }
    }

    /**
     * The view model is created lazily on first access, here from setObservers during onCreate.
     * The creation callback passes tourId to the assisted factory, so the intent must hold the
     * extra by that point.
     */
    private val viewModel: MAPhotoCaptureViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MAPhotoCaptureViewModel.Factory> { factory ->
                factory.create(tourId)
            }
        },
    )

    /**
     * The id is re-read from the intent on every access rather than cached. The !! throws if the
     * extra is missing or is not a TourId.
     */
    override val tourId: TourId
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_TOUR_ID, TourId::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // The hidden status bar can still be revealed briefly by a swipe.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.statusBars())
        // Stops the display from sleeping while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val binding = ActivityMultiAnglePhotoCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setObservers()
    }

    private fun setObservers() {
        collect(viewModel.rotatorScannerFailureResult) {
            processRotatorScanFailure(it)
        }
        collect(viewModel.rotatorConnectionLostTrigger) {
            processRotatorConnectionLost()
        }
    }

    private fun processRotatorConnectionLost() {
        showAlertFlyup {
            setTitle(CoreR.string.rotator_scan_error_title)
            setDescription(CoreR.string.rotator_disconnected)
            setButtonLayoutHorizontal()
            setPrimaryButton(getText(R.string.node_ok_label))
        }
    }

    /**
     * A null reason shows nothing. Missing Bluetooth and missing location get illustration flyups
     * with a matching image. No rotator found and an unknown failure get plain alerts. Each case
     * differs only in its description and, where present, its illustration.
     */
    private fun processRotatorScanFailure(rotatorScannerFailure: RotatorScanner.FailureReason?) {
        when (rotatorScannerFailure) {
            null -> {}
            RotatorScanner.FailureReason.BLUETOOTH_NOT_AVAILABLE -> {
                showIllustrationFlyup {
                    setTitle(CoreR.string.rotator_scan_error_title)
                    setDescription(CoreR.string.rotator_scan_error_no_bluetooth)
                    setIllustration(NodesR.drawable.ic_illustration_bluetooth_permission)

                    setButtonLayoutHorizontal()
                    setPrimaryButton(getText(R.string.node_ok_label))
                }
            }

            RotatorScanner.FailureReason.LOCATION_NOT_AVAILABLE -> {
                showIllustrationFlyup {
                    setTitle(CoreR.string.rotator_scan_error_title)
                    setIllustration(R.drawable.ic_illustration_location_permission)
                    setDescription(CoreR.string.rotator_scan_error_no_gps)

                    setButtonLayoutHorizontal()
                    setPrimaryButton(getText(R.string.node_ok_label))
                }
            }

            RotatorScanner.FailureReason.NO_ROTATOR_FOUND -> {
                showAlertFlyup {
                    setTitle(CoreR.string.rotator_scan_error_title)
                    setDescription(CoreR.string.rotator_scan_error_no_rotator_found)

                    setButtonLayoutHorizontal()
                    setPrimaryButton(getText(R.string.node_ok_label))
                }
            }

            RotatorScanner.FailureReason.UNKNOWN -> {
                showAlertFlyup {
                    setTitle(CoreR.string.rotator_scan_error_title)
                    setDescription(CoreR.string.rotator_scan_error_unknown)

                    setButtonLayoutHorizontal()
                    setPrimaryButton(getText(R.string.node_ok_label))
                }
            }
        }
    }

    /**
     * connectRotator runs on every resume, not just the first start, so coming back from the
     * background requests a connection again.
     */
    override fun onResume() {
        super.onResume()

        viewModel.connectRotator()
    }
}
