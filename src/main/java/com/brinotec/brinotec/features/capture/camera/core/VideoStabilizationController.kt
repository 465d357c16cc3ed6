/*
 * Contract for checking whether video stabilization is available and switching it on or off.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface VideoStabilizationController {

    suspend fun isVideoStabilizationAvailable(): Boolean

    suspend fun enableVideoStabilization(enable: Boolean)
}
