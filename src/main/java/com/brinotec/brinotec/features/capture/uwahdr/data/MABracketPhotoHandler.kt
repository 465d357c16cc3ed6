package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.coroutines.flow.StateFlow

interface MABracketPhotoHandler {

    /**
     * StateFlow always holds a current value and skips new values equal to it.
     */
    val currentCaptureState: StateFlow<MultiAnglePhotoCaptureState>

    /**
     * Captures the next azimuth in HDR mode.
     */
    suspend fun captureNextAzimuth()

    /**
     * Saves the capture.
     */
    suspend fun save()

    /**
     * Cancels the capture.
     */
    suspend fun cancel()
}
