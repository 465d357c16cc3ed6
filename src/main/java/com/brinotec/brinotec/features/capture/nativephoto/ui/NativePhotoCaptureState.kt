/*
 * Results the view model emits: no capture finished yet, a saved photo, or a failed capture.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui

import com.brinotec.brinotec.core.PhotoId

sealed interface NativePhotoCaptureState {
    data object Initial : NativePhotoCaptureState
    data class Success(val photoId: PhotoId) : NativePhotoCaptureState
    data object Failure : NativePhotoCaptureState
}
