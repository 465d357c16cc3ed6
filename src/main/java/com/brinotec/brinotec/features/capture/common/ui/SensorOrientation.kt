/*
 * Turns the listener callbacks of SensorOrientationChangeNotifier into a Flow of complete
 * SensorOrientation snapshots. Each callback replaces one field of the last snapshot and emits the
 * result, so every emission carries the latest values of all four readings.
 */
package com.brinotec.brinotec.features.capture.common.ui

import com.brinotec.brinotec.framework.SensorOrientationChangeNotifier
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

data class SensorOrientation(
    val orientation: Int = 0,
    val pitch: Int = 0,
    val roll: Int = 0,
    val yaw: Float = 0.0f
)

fun SensorOrientationChangeNotifier.provideSensorOrientation(): Flow<SensorOrientation> = callbackFlow {
    val listener = object : SensorOrientationChangeNotifier.Listener {
        // Each collection builds its own listener, so this state starts at all-zero defaults for
        // each collector.
        var sensorOrientation: SensorOrientation = SensorOrientation()
        private fun update(transform: SensorOrientation.() -> SensorOrientation) {
            sensorOrientation = sensorOrientation.transform()
            trySend(sensorOrientation)
        }

        override fun onOrientationChange(orientation: Int) {
            update { copy(orientation = orientation) }
        }

        override fun onPitchChange(value: Int) {
            update { copy(pitch = value) }
        }

        override fun onRollChange(value: Int) {
            update { copy(roll = value) }
        }

        override fun onYawChange(value: Float) {
            update { copy(yaw = value) }
        }
    }
    this@provideSensorOrientation.addListener(listener)

    /**
     * Keeps the flow open until it is cancelled, then unregisters the listener.
     */
    awaitClose { this@provideSensorOrientation.remove(listener) }
}
