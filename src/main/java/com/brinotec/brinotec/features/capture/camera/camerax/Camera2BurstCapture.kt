/*
 * Runs a Camera2 burst capture into an ImageReader and writes each resulting JPEG image to its own
 * file, suspending the caller until every file is written or a failure occurs. burstCapture opens
 * a session on the interop's camera device that targets only the reader's surface.
 * SessionStateCallback then installs an image listener and submits all requests as one burst.
 * Images are matched to files in arrival order by popping a queue built from the same request
 * collection.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Deque
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Helper class for performing Camera2 burst capture and saving the results to files.
 */
class Camera2BurstCapture @Inject constructor(
    private val camera2Interop: Camera2Interop
) {
    /**
     * Pairs one capture request with the file that its image is written to.
     */
    data class Request(
        val captureRequest: CaptureRequest,
        val file: File
    )

    suspend fun burstCapture(
        imageReader: ImageReader,
        requests: Collection<Request>
    ) = suspendCoroutine<Unit> { cont ->
        try {
            // If the interop holds no camera device, !! throws NullPointerException, which the
            // catch below does not handle.
            val cameraDevice: CameraDevice = camera2Interop.cameraDevice!!
            cameraDevice.createCaptureSession(
                listOf(imageReader.surface),
                SessionStateCallback(cont, imageReader, requests),
                null
            )
        } catch (e: CameraAccessException) {
            cont.resumeWithException(e)
        }
    }

    private inner class SessionStateCallback(
        private val completer: Continuation<Unit>,
        private val imageReader: ImageReader,
        private val requests: Collection<Request>
    ) : CameraCaptureSession.StateCallback() {
        /**
         * The queue keeps the iteration order of requests, the same order used for the burst list.
         * For example, with requests A, B and C, the first image goes to A's file.
         */
        private val queue: Deque<Request> = ArrayDeque(requests)

        override fun onConfigured(session: CameraCaptureSession) {
            // The listener is installed before captureBurst runs, so every image the burst
            // produces finds a handler.
            setImageReaderListener {
                // Every requested image has been saved: release resources and finish.
                session.close()
                imageReader.close()
                completer.resume(Unit)
            }

            try {
                session.captureBurst(requests.map { it.captureRequest }, LogCaptureCallback(), null)
            } catch (e: CameraAccessException) {
                completer.resumeWithException(e)
            }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            // Clean up on fail
            session.close()
            imageReader.close()
            completer.resumeWithException(RuntimeException("Failed config"))
        }

        /**
         * The listener runs on the main looper. Each image pops one request, and completion fires
         * when the last pop empties the queue.
         */
        private fun setImageReaderListener(onComplete: () -> Unit) {
            imageReader.setOnImageAvailableListener({ reader ->
                val image = reader.acquireNextImage()
                if (image != null) {
                    try {
                        saveImage(image, queue.pop().file)
                    } catch (e: IOException) {
                        image.close()
                        // The listener is cleared before the reader closes, so no later image is
                        // handled after a failure.
                        imageReader.setOnImageAvailableListener(null, null)
                        imageReader.close()
                        completer.resumeWithException(e)
                        return@setOnImageAvailableListener
                    }
                    image.close()
                    if (queue.isEmpty()) {
                        onComplete()
                    }
                }
            }, Handler(Looper.getMainLooper()))
        }
    }

    @Throws(IOException::class)
    private fun saveImage(image: Image, file: File) {
        FileOutputStream(file).use {
            it.write(jpegImageToJpegByteArray(image))
        }
    }

    /** Converts a JPEG [Image] into a [ByteArray]. */
    private fun jpegImageToJpegByteArray(image: Image): ByteArray {
        val imageFormat = image.format
        // A non-JPEG image throws IllegalArgumentException here, which the listener's IOException
        // handler does not catch.
        require(imageFormat == ImageFormat.JPEG) {
            "Incorrect image format of the input image proxy: $imageFormat"
        }
        // A JPEG image keeps its compressed bytes in a single plane.
        val buffer: ByteBuffer = image.planes[0].buffer
        // The array is sized by capacity rather than by remaining bytes. The rewind resets the
        // position to zero, so the copy covers the whole buffer from the start.
        val data = ByteArray(buffer.capacity())
        buffer.rewind()
        buffer[data]
        return data
    }
}
