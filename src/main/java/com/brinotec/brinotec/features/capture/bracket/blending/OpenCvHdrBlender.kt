/*
 * Runs the native blend on the input file paths and hands it a logo copied from a raw resource
 * into a temporary file. File work runs on the IO dispatcher and the native call on the default
 * dispatcher. The temporary file is removed whether blending succeeds or throws.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import android.content.Context
import com.brinotec.brinotec.R
import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Blends a set of input images into an output image HDR-style using OpenCv.
 */
class OpenCvHdrBlender @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val tempFileProvider: TempFileProvider
) : HdrBlender {

    override suspend fun blend(inputImages: Collection<File>, outputImage: File) {
        withContext(ioDispatcher) {
            // The native side only takes filesystem paths, so the raw resource must first be
            // written out to a real file.
            val tempLogoFile = tempFileProvider.provideTempFile(".png")
            try {
                context.resources.openRawResource(R.raw.nodalviewlogolowres).use {
                    FileUtils.copyToFile(it, tempLogoFile)
                }
                // The CPU-bound native blend moves off the IO dispatcher but stays inside the try,
                // so cleanup still runs after it.
                withContext(defaultDispatcher) {
                    val result = JniBlenderBinding.blend(
                        inputImages.map { it.absolutePath }.toTypedArray(),
                        outputImage.absolutePath,
                        tempLogoFile.absolutePath
                    )
                    // A non-zero native status is turned into an exception, so callers never
                    // receive a silently missing output.
                    if (result != 0) {
                        throw IllegalStateException("OpenCV blender failed")
                    }
                }
            } finally {
                // Runs on success, native failure or cancellation alike.
                FileUtils.deleteQuietly(tempLogoFile)
            }
        }
    }
}
