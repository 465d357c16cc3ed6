/*
 * Decorates another HdrBlender by first shrinking each input image into a temporary JPEG that
 * keeps the EXIF orientation, then passing those smaller files to the wrapped blender. blend
 * starts one resizeImage per input in parallel. resizeImage decodes and recompresses on the
 * default dispatcher, then patches EXIF on the IO dispatcher. The temporary files live only while
 * the inner blend runs.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.brinotec.brinotec.core.framework.coroutines.DefaultDispatcher
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.framework.managers.NodalFileManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Resizes the images before passing them to the
 * decorated HdrBlender.
 */
class ResizeBlenderDecorator @AssistedInject constructor(
    @Assisted private val hdrBlender: HdrBlender,
    @Assisted private val sampleSize: Int,

    private val nodalFileManager: NodalFileManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : HdrBlender {
    init {
        // Values of 1 or below make construction throw IllegalArgumentException.
        require(sampleSize > 1) { "Sample size must be strictly positive" }
    }

    /**
     * Resizes all inputs concurrently and waits for every result; the finally block deletes the
     * temporary copies whether the inner blend returns or throws.
     */
    override suspend fun blend(inputImages: Collection<File>, outputImage: File) = coroutineScope {
        val resizedImages = inputImages.map {
            async { resizeImage(it) }
        }.awaitAll()
        try {
            hdrBlender.blend(resizedImages, outputImage)
        } finally {
            resizedImages.forEach { it.delete() }
        }
    }

    suspend fun resizeImage(input: File): File = withContext(ioDispatcher) {
        val outputFile = nodalFileManager.getTempFile(".jpeg")
        resizeImageTo(
            input = input,
            outputFile = outputFile,
        )
        // EXIF is copied only after compression has written the file, because opening the
        // FileOutputStream truncates it and would discard earlier metadata.
        copyExifDataTo(
            input = input,
            output = outputFile,
        )
        outputFile
    }

    private suspend fun resizeImageTo(input: File, outputFile: File): Boolean = withContext(defaultDispatcher) {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            // Each dimension is divided by sampleSize, so 4 turns a 4000x3000 image into about
            // 1000x750 pixels.
            inSampleSize = sampleSize
        }
        val bitmap = BitmapFactory.decodeFile(input.absolutePath, options)
            ?: throw IllegalStateException("An error occurred while decoding the bitmap")
        try {
            FileOutputStream(outputFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out)
            }
        } finally {
            // Frees the decoded pixel buffer right away, even if compression fails.
            bitmap.recycle()
        }
    }

    private fun copyExifDataTo(input: File, output: File) {
        val originalExif = ExifInterface(input)
        val newExif = ExifInterface(output)

        newExif.copyAttributeFrom(originalExif, ExifInterface.TAG_ORIENTATION)
        newExif.saveAttributes()
    }

    private fun ExifInterface.copyAttributeFrom(
        origin: ExifInterface,
        tag: String,
    ) {
        // A tag missing on the origin yields null, which clears that tag on the output.
        setAttribute(tag, origin.getAttribute(tag))
    }

    @AssistedFactory
    interface Factory {
        fun create(
            hdrBlender: HdrBlender,
            sampleSize: Int,
        ): ResizeBlenderDecorator
    }
}
