/*
 * States the capture view model emits, with Initial ignored by the fragment.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui

import com.brinotec.brinotec.core.VideoId

sealed interface NativeVideoCaptureState {
    data object Initial : NativeVideoCaptureState
    data class Success(val videoId: VideoId) : NativeVideoCaptureState
    data object Failure : NativeVideoCaptureState
}
