/*
 * Holds the manufacturer, model and SDK level that quirks test against. It offers case-insensitive
 * name checks and a factory that fills them from android.os.Build.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

import android.os.Build

class DeviceData(
    val manufacturer: String,
    val model: String,
    val sdkVersion: Int,
) {

    fun isFromManufacturer(manufacturer: String): Boolean {
        return this.manufacturer.equals(manufacturer, ignoreCase = true)
    }

    /**
     * With exactMatch false the pattern may appear anywhere in the model, so "SM-A526" matches
     * "SM-A526B". With it true the whole string must be equal, still ignoring case.
     */
    fun isModel(modelPattern: String, exactMatch: Boolean = false): Boolean {
        return if (exactMatch) {
            this.model.equals(modelPattern, ignoreCase = true)
        } else {
            this.model.contains(modelPattern, ignoreCase = true)
        }
    }

    fun hasSdkVersion(sdkVersion: Int): Boolean {
        return this.sdkVersion == sdkVersion
    }

    companion object {
        fun fromBuildData(): DeviceData {
            return DeviceData(
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SDK_INT,
            )
        }
    }
}
