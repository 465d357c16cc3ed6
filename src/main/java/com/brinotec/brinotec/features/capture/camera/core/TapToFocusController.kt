package com.brinotec.brinotec.features.capture.camera.core

/**
 * Monitors taps on the preview surface and delegates focusing operation to the camera stack.
 */
interface TapToFocusController {

    /**
     * Non-suspending, so UI code can call it without a coroutine.
     */
    fun setTapToFocusEnabled(enabled: Boolean)
}
