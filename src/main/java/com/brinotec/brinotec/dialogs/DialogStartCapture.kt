/*
 * Shows a set of capture options and reports the chosen CaptureDestination to the caller's
 * callback. The floorplan and document scanner options appear only when user preferences enable
 * them. Choosing PHOTO while the motorized wide-angle flag is on opens DialogStartPhotoCapture
 * instead, and that dialog gets the same callback. In every case this dialog dismisses itself
 * after a choice.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.databinding.DialogOptionsStartShootBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.framework.design.DesignDialog
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DialogStartCapture @AssistedInject constructor(
    activity: ComponentActivity,
    private val userPreferences: UserPreferences,
    private val dialogStartPhotoCaptureFactory: DialogStartPhotoCapture.Factory,
    private val eventLogger: EventLogger,
    @Assisted
    private val onCaptureConfirmed: Consumer<CaptureDestination>,
) : DesignDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated on each onCreate and then set as the card content, so the click
        // listeners and visibility settings apply to that inflated view.
        val binding = DialogOptionsStartShootBinding.inflate(layoutInflater)
        setCardContent(binding.root)

        setClickListeners(binding)
        setupActionVisibility(binding)
    }

    private fun setupActionVisibility(binding: DialogOptionsStartShootBinding) {
        binding.apply {
            // A hidden button still has its listener set, but a view that is not visible receives
            // no clicks.
            buttonFloorplan.isVisible = userPreferences.isFloorplanEnabled
            buttonDocumentScanner.isVisible = userPreferences.isDocumentCaptureAvailable
        }
    }

    private fun setClickListeners(binding: DialogOptionsStartShootBinding) {
        binding.buttonPanorama.setOnClickScale { capture(CaptureDestination.PANO) }
        binding.buttonPhoto.setOnClickScale { capture(CaptureDestination.PHOTO) }
        binding.buttonVideo.setOnClickScale { capture(CaptureDestination.VIDEO) }
        binding.buttonFloorplan.setOnClickScale { capture(CaptureDestination.CUBICASA) }
        binding.buttonDocumentScanner.setOnClickScale {
            capture(CaptureDestination.DOCUMENT)
            // The event is logged only after capture has run, which has already dismissed the
            // dialog.
            eventLogger.logEvent("Capture - Document scanner - click")
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(onCaptureConfirmed: Consumer<CaptureDestination>): DialogStartCapture
    }

    /**
     * For example, PHOTO with the flag on opens the photo dialog, and the callback is not called
     * here. VIDEO, or PHOTO with the flag off, calls accept with that destination straight away.
     */
    fun capture(destination: CaptureDestination) {
        when {
            destination == CaptureDestination.PHOTO &&
                userPreferences.isFeatureEnabled(FeatureFlag.CAMERA_X_MOTORIZED_WIDE_ANGLE) -> {
                val dialog = dialogStartPhotoCaptureFactory.create(onCaptureConfirmed)
                dialog.show()
            }

            else -> onCaptureConfirmed.accept(destination)
        }
        // Dismiss runs after both branches, so this dialog also closes when the photo dialog has
        // been opened.
        dismiss()
    }
}
