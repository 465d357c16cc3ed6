/*
 * Models the photo-capture flow as a closed set of states. The states that carry data hold the
 * seconds left in a countdown, a placeholder bitmap while waiting for blending, or the blended
 * request ready for saving.
 */
package com.brinotec.brinotec.features.capture.photo.ui

import android.graphics.Bitmap
import com.brinotec.brinotec.features.capture.photo.data.PendingPhotoSavingRequest

internal sealed class PhotoCaptureState {
    data object Idle : PhotoCaptureState()
    data class CountingDown(val remainingSeconds: Int) : PhotoCaptureState()
    data class WaitingForBlending(val placeholder: Bitmap) : PhotoCaptureState()
    data object Capturing : PhotoCaptureState()
    data object Captured : PhotoCaptureState()
    data class Blended(val request: PendingPhotoSavingRequest) : PhotoCaptureState()
    data object Saving : PhotoCaptureState()
    data object Failed : PhotoCaptureState()
}
