/*
 * Screen for pano capture with a rotator. Its buttons ask PanoCaptureViewModel to scan and
 * connect, or to rotate 45 degrees either way. Its views follow the view model's uiState, and
 * errorMessage values appear in an alert flyup. The tripod onboarding dialog is offered once the
 * content view is set. The TourEntity travels in the start intent under EXTRA_TOUR, but the
 * activity itself never reads it back.
 */
package com.brinotec.brinotec.features.capture.pano.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.core.framework.math.Angle.Companion.degrees
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.databinding.ActivityPanoCaptureBinding
import com.brinotec.brinotec.dialogs.DialogTripodOnboardingFactory
import com.brinotec.nodes.flyup.showAlertFlyup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("unused")
@AndroidEntryPoint
class ActivityPanoCapture : Hilt_ActivityPanoCapture() {
    companion object {
        private const val EXTRA_TOUR = "tour"

        fun createStartIntent(
            context: Context,
            tour: TourEntity,
        ): Intent {
            return Intent(context, ActivityPanoCapture::class.java).apply {
                // The tour is attached as an extra keyed by EXTRA_TOUR.
                putExtra(EXTRA_TOUR, tour)
            }
        }

        fun startActivity(
            context: Context,
            tour: TourEntity,
        ) {
            context.startActivity(createStartIntent(context, tour))
        }
    }

    private val viewModel: PanoCaptureViewModel by viewModels()

    @Inject
    lateinit var dialogTripodOnboardingFactory: DialogTripodOnboardingFactory

    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityPanoCaptureBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The factory itself decides whether the dialog is shown.
        dialogTripodOnboardingFactory.showDialogIfNeeded()

        setListeners()
        setCollectors()
    }

    private fun setListeners() {
        binding.buttonConnect.setOnClickListener {
            viewModel.scanAndConnect()
        }

        binding.buttonLeft.setOnClickListener {
            // The left button passes a positive angle and the right a negative one; how the sign
            // maps to a direction is up to rotate.
            viewModel.rotate(45.degrees)
        }
        binding.buttonRight.setOnClickListener {
            viewModel.rotate(-45.degrees)
        }
    }

    private fun setCollectors() {
        collect(viewModel.uiState) { state ->
            binding.textRotating.text = state.rotatorState.toString()

            // DISCONNECTED shows only the connect button, and CONNECTED shows only the two rotate
            // buttons. Any other rotator state hides all three.
            binding.buttonConnect.isVisible = state.rotatorState == RotatorState.DISCONNECTED
            binding.buttonLeft.isVisible = state.rotatorState == RotatorState.CONNECTED
            binding.buttonRight.isVisible = state.rotatorState == RotatorState.CONNECTED

            // A null battery level sets null text, which leaves the field empty.
            binding.textBattery.text = state.batteryLevel?.toString()
        }

        collect(viewModel.errorMessage) {
            // A null message means there is no error to show.
            if (it != null) {
                showAlertFlyup {
                    setTitle("Error")
                    setDescription(it)
                    setPrimaryButton("OK")
                    // Dismissing the flyup reports back through clearErrorMessage, so the view
                    // model can retire the message it emitted.
                    setOnDismissListener {
                        viewModel.clearErrorMessage()
                    }
                }
            }
        }
    }
}
