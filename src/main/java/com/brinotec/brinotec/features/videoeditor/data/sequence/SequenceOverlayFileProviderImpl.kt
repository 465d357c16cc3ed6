/*
 * Turns each emitted video project into a map from sequence id to a PNG file that holds that
 * sequence's overlay. provideOverlays skips null projects and asks the factory for one overlay per
 * sequence. writeToFile then returns a cached file or renders a bitmap, writes it on the IO
 * dispatcher, recycles the bitmap and caches the file. Cache hits depend on SequenceOverlay
 * equality, and entries are never removed here.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import android.graphics.Bitmap
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlay
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayFactory
import com.brinotec.brinotec.features.videoeditor.render.sequence.SequenceOverlayGenerator
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnails
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class SequenceOverlayFileProviderImpl @Inject constructor(
    private val tempFileProvider: TempFileProvider,
    private val sequenceOverlayGenerator: SequenceOverlayGenerator,
    private val videoProjectStateHolder: VideoProjectStateHolder,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sequenceOverlayFactory: SequenceOverlayFactory,
) : SequenceOverlayFileProvider {

    // Already written overlay files, reused instead of rendering the same overlay again
    private val overlayCache = mutableMapOf<SequenceOverlay, File>()

    override fun provideOverlays(): Flow<SequenceThumbnails> {
        return videoProjectStateHolder.videoProject
            .filterNotNull()
            .map {
                SequenceThumbnails(
                    it.sequences
                        .mapNotNull { sequence ->
                            sequenceOverlayFactory.createSequenceOverlay(it, sequence)
                                ?.let { sequenceOverlay ->
                                    sequence.sequenceId to writeToFile(sequenceOverlay)
                                }
                        }
                        .toMap()
                )
            }
    }

    /**
     * On a cache miss, the orientation comes from the project returned by awaitProject, not from
     * the project being mapped in provideOverlays.
     */
    private suspend fun writeToFile(sequenceOverlay: SequenceOverlay): File {
        overlayCache[sequenceOverlay]?.let {
            return it
        }

        val bitmap = sequenceOverlayGenerator.generateBitmapForOverlay(
            videoProjectStateHolder.awaitProject().orientation,
            sequenceOverlay,
        )

        // The finally block recycles the bitmap whether writing succeeds or throws. The also block
        // runs only after a successful return, so a failed write caches nothing.
        return try {
            writeBitmap(bitmap)
        } finally {
            bitmap.recycle()
        }.also { overlayCache[sequenceOverlay] = it }
    }

    /**
     * Compresses into a new ".png" temp file on the IO dispatcher. use closes the stream, and
     * apply returns the File itself.
     */
    private suspend fun writeBitmap(bitmap: Bitmap) = withContext(ioDispatcher) {
        tempFileProvider.provideTempFile(".png").apply {
            FileOutputStream(this).use {
                // PNG is lossless, so Android ignores the quality value of 85 for this format.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    85,
                    it,
                )
            }
        }
    }
}
