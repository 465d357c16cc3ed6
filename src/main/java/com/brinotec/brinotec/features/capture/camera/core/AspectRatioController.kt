/*
 * Exposes the current aspect ratio as a state flow and lets callers change it.
 */
package com.brinotec.brinotec.features.capture.camera.core

import kotlinx.coroutines.flow.StateFlow

interface AspectRatioController {
    val aspectRatio: StateFlow<AspectRatio>
    suspend fun setAspectRatio(aspectRatio: AspectRatio)
}
