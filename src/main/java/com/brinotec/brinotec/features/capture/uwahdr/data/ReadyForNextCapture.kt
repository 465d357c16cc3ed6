/*
 * Capture state pairing a capture count with a total azimuth count.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

data class ReadyForNextCapture(
    val captureCount: Int,
    val totalAzimuths: Int,
) : MultiAnglePhotoCaptureState()
