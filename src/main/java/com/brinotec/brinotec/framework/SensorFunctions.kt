/*
 * Reports whether the device offers rotation vector and game rotation vector sensors by asking the
 * system SensorManager for a default sensor of each type.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SensorFunctions @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Fetched anew on each access; a missing service makes every check return false.
     */
    private val mSensorManager: SensorManager?
        get() = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    private fun hasSensor(type: Int): Boolean {
        return mSensorManager?.getDefaultSensor(type) != null
    }

    fun hasRotationVector(): Boolean {
        return hasSensor(Sensor.TYPE_ROTATION_VECTOR)
    }

    fun hasGameRotationVector(): Boolean {
        return hasSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
    }
}
