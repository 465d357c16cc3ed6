package com.brinotec.brinotec.features.capture.rotator

interface RotatableDevice {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun rotate(angle: Double)
}
