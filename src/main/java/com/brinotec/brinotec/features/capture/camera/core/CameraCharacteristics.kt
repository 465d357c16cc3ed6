/*
 * Contract for suspending queries of exposure-time support and f-number, plus clearAll.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface CameraCharacteristics {

    suspend fun isExposureTimeSupported(): Boolean

    suspend fun getFNumber(): Float

    suspend fun clearAll()
}
