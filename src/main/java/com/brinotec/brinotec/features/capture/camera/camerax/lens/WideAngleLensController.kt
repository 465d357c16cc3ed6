/*
 * Contract for checking for and switching to a wide-angle lens.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.lens

interface WideAngleLensController {
    suspend fun isSupported(): Boolean
    suspend fun enableWideAngleLens()
}
