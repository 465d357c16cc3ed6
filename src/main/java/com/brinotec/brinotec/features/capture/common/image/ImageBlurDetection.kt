package com.brinotec.brinotec.features.capture.common.image

import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * Interface definition for image blur detection.
 */
interface ImageBlurDetection {

    /**
     * Checks if the passed in [imageFile] is considered to be blurry. This will block the thread until completed.
     * @param imageFile the image file we'll check for blurriness to.
     * @return true if [imageFile] is blurry.
     */
    @Throws(InterruptedException::class)
    fun isImageBlurryBlocking(imageFile: File): Boolean = runBlocking {
        // Blocks the calling thread until isImageBlurry finishes, so calling this on the main
        // thread freezes the UI for the whole check.
        isImageBlurry(imageFile)
    }

    /**
     * Checks if the passed in [imageFile] is considered to be blurry. The actual work will be done in a coroutine context.
     * @param imageFile the image file we'll check for blurriness to.
     * @return true if [imageFile] is blurry.
     */
    suspend fun isImageBlurry(imageFile: File): Boolean
}
