/*
 * Snapshot of the rotator connection state that the panorama capture UI renders, with an optional
 * error message.
 */
package com.brinotec.brinotec.features.capture.pano.ui

import com.brinotec.brinotec.features.capture.rotator.BatteryLevel
import com.brinotec.brinotec.features.capture.rotator.Rotator

/**
 * Defaults describe no connected rotator, no battery reading and no error.
 */
data class PanoCaptureUiState(
    val rotatorState: RotatorState = RotatorState.DISCONNECTED,
    val connectedRotator: Rotator? = null,
    val batteryLevel: BatteryLevel? = null,
    val errorMessage: String? = null,
)
