/*
 * Acts as one controller over a list: supported if any member is, and enabling uses the first
 * supported member in list order or does nothing.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.lens

class CombinedWideAngleLensController(
    private val controllers: List<WideAngleLensController>,
) : WideAngleLensController {

    override suspend fun isSupported(): Boolean =
        controllers.any { it.isSupported() }

    override suspend fun enableWideAngleLens() {
        controllers.firstOrNull { it.isSupported() }?.enableWideAngleLens()
    }
}
