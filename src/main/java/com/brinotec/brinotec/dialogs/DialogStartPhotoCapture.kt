/*
 * Shows a choice between two capture destinations and reports the picked one to a caller-supplied
 * callback. The activity comes from injection, while the callback is passed through the assisted
 * factory when the dialog is created. Each button funnels into capture, which notifies the
 * callback and then closes the dialog.
 */
package com.brinotec.brinotec.dialogs

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import com.brinotec.brinotec.core.features.capture.CaptureDestination
import com.brinotec.brinotec.databinding.DialogOptionsStartPhotoShootBinding
import com.brinotec.brinotec.extensions.setOnClickScale
import com.brinotec.brinotec.framework.design.DesignDialog
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DialogStartPhotoCapture @AssistedInject constructor(
    activity: ComponentActivity,
    @Assisted private val onCaptureConfirmed: Consumer<CaptureDestination>
) : DesignDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bindingContent = DialogOptionsStartPhotoShootBinding.inflate(layoutInflater)

        // The inflated layout goes into the dialog's card, so the dialog supplies the surrounding
        // frame.
        setCardContent(bindingContent.root)

        setClickListeners(bindingContent)
    }

    private fun setClickListeners(binding: DialogOptionsStartPhotoShootBinding) {
        binding.buttonMotorizedWideAngle.setOnClickScale {
            capture(CaptureDestination.PHOTO_MOTORIZED)
        }
        binding.buttonPhoto.setOnClickScale {
            capture(CaptureDestination.PHOTO)
        }
    }

    /**
     * The callback runs before dismiss, so the caller receives the choice while the dialog is
     * still showing.
     */
    fun capture(type: CaptureDestination) {
        onCaptureConfirmed.accept(type)
        dismiss()
    }

    @AssistedFactory
    interface Factory {
        fun create(onCaptureConfirmed: Consumer<CaptureDestination>): DialogStartPhotoCapture
    }
}
