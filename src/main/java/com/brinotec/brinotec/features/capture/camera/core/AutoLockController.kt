/*
 * Contract for locking the camera's 3A state through a suspending call.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface AutoLockController {

    suspend fun lock3A()
}
