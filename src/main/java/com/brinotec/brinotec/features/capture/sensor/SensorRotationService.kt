package com.brinotec.brinotec.features.capture.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.sample

/**
 * A service to provide information about the rotation rate calculated from the sensor data of the
 * device.
 */
class SensorRotationService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val sensorManager by lazy { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    /**
     * The running average of the rotation speed where each incoming value is averaged over all
     * values received so far.
     */
    fun getAverageRotationSpeed(): Flow<Double> =
        provideSensorRotationSpeed().runningAverage()

    /**
     * Calculates the running average of an incoming flow of Double values where outgoing values of
     * the flow equal the previous average combined with the newly incoming value.
     */
    private fun Flow<Double>.runningAverage(): Flow<Double> {
        // The sum and count live outside map, so every collection of the returned flow shares them
        // and they are never reset. Inputs 2, 4, 6 emit 2, 3, 4.
        var count = 0
        var sum = 0.0
        return map {
            sum += it
            count += 1
            sum / count
        }
    }

    private fun provideSensorRotationSpeed(
        sampleInterval: Duration = 10.milliseconds
    ): Flow<Double> {
        // One RotationMatrices per flow, so updates keep state between events. Events whose update
        // yields null emit no speed.
        val rotationMatrices = RotationMatrices()
        // sample keeps only the latest event in each 10 ms window, and the event's own timestamp
        // is passed on.
        return provideSensorEventAsFlow()
            .sample(sampleInterval)
            .mapNotNull { rotationMatrices.update(it.values, it.timestamp) }
    }

    /**
     * Registers a [SensorEventListener] and emits the [SensorEvent]s of the given sensor type as a
     * callbackFlow, whenever [SensorEventListener.onSensorChanged] is called.
     */
    private fun provideSensorEventAsFlow(
        sensorType: Int = Sensor.TYPE_GAME_ROTATION_VECTOR
    ): Flow<SensorEvent> = callbackFlow {
        val rotationVectorSensor = sensorManager.getDefaultSensor(sensorType)
        val sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == sensorType) {
                    // trySend never blocks the sensor callback. An event that cannot be buffered
                    // is dropped.
                    trySend(event)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                // don't care
            }
        }

        sensorManager.registerListener(
            sensorEventListener,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // Keeps the flow open until collection ends, then unregisters the listener.
        awaitClose { sensorManager.unregisterListener(sensorEventListener) }
    }
}
