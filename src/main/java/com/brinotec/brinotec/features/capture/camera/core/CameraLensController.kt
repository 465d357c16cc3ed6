/*
 * Reports the active lens and lets callers check whether a lens is supported and switch to it.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface CameraLensController {
    val activeLens: CameraLens
    suspend fun isLensSupported(lens: CameraLens): Boolean
    suspend fun setLens(lens: CameraLens)
}
