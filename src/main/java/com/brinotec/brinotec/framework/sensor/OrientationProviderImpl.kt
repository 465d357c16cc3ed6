/*
 * Turns readings from an OrientationEventListener into a cold Flow of Angle values, inverting each
 * reading before emitting it. The listener is registered only while a collector is active and is
 * unregistered when collection ends.
 */
package com.brinotec.brinotec.framework.sensor

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener
import com.brinotec.brinotec.core.framework.math.Angle
import com.brinotec.brinotec.core.framework.sensor.OrientationProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * An implementation of [OrientationProvider] Flow and based on [OrientationEventListener].
 *
 * When the flow is collected, the data starts to flow.
 */
class OrientationProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : OrientationProvider {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun provideOrientation(): Flow<Angle> = callbackFlow {
        val eventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN readings are dropped, not emitted.
                if (orientation != ORIENTATION_UNKNOWN) {
                    // let's invert the whole thing
                    val newOrientation = Angle
                        .fromDegrees(orientation)
                        .opposite()
                    // trySend never suspends inside the sensor callback, so a value the channel
                    // cannot accept is discarded instead of blocking the callback.
                    trySend(newOrientation.in360())
                }
            }
        }
        eventListener.enable()
        // awaitClose keeps the producer open until the collector cancels, then disables the
        // listener so sensor updates stop.
        awaitClose { eventListener.disable() }
    }
}
