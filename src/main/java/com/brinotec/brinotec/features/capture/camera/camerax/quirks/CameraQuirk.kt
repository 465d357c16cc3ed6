package com.brinotec.brinotec.features.capture.camera.camerax.quirks

/**
 * Implementations only take effect once bound into the set in QuirkModule.
 */
interface CameraQuirk {

    /**
     *  Determines whether this quirk should be applied for the given [DeviceData].
     */
    fun shouldBeApplied(deviceData: DeviceData): Boolean

    /**
     * Returns the name to use when logging
     */
    val name: String get() = javaClass.simpleName
}
