/*
 * Declares zoom control for a camera as a suspending operation that takes a zoom ratio.
 */
package com.brinotec.brinotec.features.capture.camera.core

interface ZoomController {
    suspend fun setZoomRatio(zoomRatio: Float)
}
