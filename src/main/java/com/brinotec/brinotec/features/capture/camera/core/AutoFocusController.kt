/*
 * Contract for asking the camera stack to run an autofocus pass.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface AutoFocusController {

    suspend fun triggerAutoFocus()
}
