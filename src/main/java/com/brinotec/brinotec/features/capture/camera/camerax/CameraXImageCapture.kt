/*
 * Captures a still image into the given file by turning CameraX's callback-based takePicture into
 * a suspend call. It takes the capture use case from CameraXManager, which must already have been
 * created, and sets the use case's target rotation from the manager's screen orientation. It then
 * suspends until the save callback runs on the main-thread executor. A CameraX failure is wrapped
 * in the app's own ImageCaptureException and keeps the original as its cause.
 */
package com.brinotec.brinotec.features.capture.camera.camerax

import com.brinotec.brinotec.core.framework.thread.MainThreadExecutor
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture
import com.brinotec.brinotec.features.capture.camera.core.ImageCaptureException
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CameraXImageCapture @Inject constructor(
    @MainThreadExecutor private val mainThreadExecutor: Executor,
    private val cameraXManager: CameraXManager,
) : ImageCapture {
    override suspend fun captureImage(file: File) {
        val imageCapture = cameraXManager.imageCapture
        // Throws IllegalStateException while the manager holds no use case, so the camera must be
        // set up before any capture.
        checkNotNull(imageCapture) { "ImageCapture should be initialized before capturing images" }
        // Rotation is set on every call, so the saved image follows the orientation at the moment
        // of capture.
        imageCapture.targetRotation = cameraXManager.screenOrientation.toSurfaceRotation()

        return suspendCancellableCoroutine { continuation ->
            val outputFileOptions = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build()
            imageCapture.takePicture(
                outputFileOptions,
                mainThreadExecutor,
                object : androidx.camera.core.ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: androidx.camera.core.ImageCapture.OutputFileResults) {
                        continuation.resume(Unit)
                    }

                    // Resumes the caller with the wrapped error instead of returning normally.
                    override fun onError(exception: androidx.camera.core.ImageCaptureException) {
                        continuation.resumeWithException(
                            ImageCaptureException(
                                exception.message,
                                exception,
                            ),
                        )
                    }
                },
            )
        }
    }
}
