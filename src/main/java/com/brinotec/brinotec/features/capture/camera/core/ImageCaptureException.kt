/*
 * Exception declared by ImageCapture.captureImage and getExposureTimeRange when a capture or query
 * fails.
 */
package com.brinotec.brinotec.features.capture.camera.core

class ImageCaptureException(message: String?, cause: Throwable? = null) : Exception(message, cause)
