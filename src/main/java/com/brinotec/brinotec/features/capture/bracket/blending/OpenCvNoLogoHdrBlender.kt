/*
 * Runs the native blend on the default dispatcher without a logo file, passing an empty asset
 * path, and throws when the native status is non-zero.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Blends a set of input images into an output image HDR-style using OpenCv.
 */
class OpenCvNoLogoHdrBlender @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : HdrBlender {

    override suspend fun blend(inputImages: Collection<File>, outputImage: File) {
        withContext(defaultDispatcher) {
            // The path array follows the collection's iteration order.
            val result = JniBlenderBinding.blend(
                inputImages.map { it.absolutePath }.toTypedArray(),
                outputImage.absolutePath,
                ""
            )
            if (result != 0) {
                throw IllegalStateException("OpenCV blender failed")
            }
        }
    }
}
