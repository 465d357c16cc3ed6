package com.brinotec.brinotec.features.capture.camera.core

import java.io.File

/**
 * Captures images into files.
 */
interface ImageCapture {

    /**
     * Captures an image and writes it into the given [file].
     * Awaits the result of the capture.
     *
     * @throws ImageCaptureException when the image could not be captured
     */
    @Throws(ImageCaptureException::class)
    suspend fun captureImage(file: File)
}
