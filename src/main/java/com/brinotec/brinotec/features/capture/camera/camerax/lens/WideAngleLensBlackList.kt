/*
 * Decides from build data whether ultra-wide use is barred on the current device. Right now only
 * the device matched by isHuaweiP20Pro is barred.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.lens

import com.brinotec.brinotec.features.capture.camera.camerax.quirks.DeviceData
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.isHuaweiP20Pro

class WideAngleLensBlackList(
    private val deviceData: DeviceData,
) {
    fun isBlackListed(): Boolean = isBlackListed(deviceData)

    private fun isBlackListed(deviceData: DeviceData): Boolean = deviceData.isHuaweiP20Pro()

    companion object {
        // This reads the current device's build data on each call.
        @JvmStatic
        fun fromBuildData(): WideAngleLensBlackList = WideAngleLensBlackList(DeviceData.fromBuildData())
    }
}
