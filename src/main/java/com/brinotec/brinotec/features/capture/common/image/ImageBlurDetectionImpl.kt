package com.brinotec.brinotec.features.capture.common.image

import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.framework.ImageUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation for image blur detection that compares the sharpness of an image against a fixed threshold.
 */
class ImageBlurDetectionImpl @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ImageBlurDetection {

    /**
     * Callers may suspend from the main thread, because the sharpness measure runs on the injected
     * default dispatcher.
     */
    override suspend fun isImageBlurry(imageFile: File): Boolean = withContext(defaultDispatcher) {
        // A missing file is reported as not blurry rather than failing.
        if (!imageFile.exists()) return@withContext false
        runCatching {
            val sharpness = ImageUtils.getSharpness(imageFile.absolutePath)
            // Any failure while measuring the sharpness yields false
            sharpness < SHARPNESS_THRESHOLD
        }.getOrDefault(false)
    }

    companion object {

        /**
         * A sharpness below this value makes isImageBlurry return true.
         */
        private const val SHARPNESS_THRESHOLD = 0.00051
    }
}
