/*
 * Turns brackets captured at several azimuths into one preview image, reported as a flow of
 * capture states. createPreview first emits Blending, then runParallelBlender groups the brackets
 * by azimuth and blends each group into its own temp JPEG through the injected HdrBlender. The
 * per-azimuth files go, sorted by azimuth, to the native stitchAndCrop call, which writes one temp
 * JPEG that is emitted as PreviewReady. Any Exception on the way is logged and emitted as Error,
 * and the whole flow runs on the IO dispatcher.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.features.capture.bracket.blending.HdrBlender
import com.brinotec.brinotec.features.capture.bracket.blending.JniBlenderBinding
import com.brinotec.brinotec.features.capture.bracket.blending.NoLogoBlender
import com.brinotec.brinotec.features.capture.uwahdr.data.AzimuthBracket
import com.brinotec.brinotec.features.capture.uwahdr.data.Blending
import com.brinotec.brinotec.features.capture.uwahdr.data.Error
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.features.capture.uwahdr.data.PreviewReady
import com.brinotec.brinotec.framework.managers.NodalFileManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MAPhotoBlendUseCase @Inject constructor(
    @NoLogoBlender private val hdrBlender: HdrBlender,
    private val nodalFileManager: NodalFileManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun createPreview(brackets: List<AzimuthBracket>): Flow<MultiAnglePhotoCaptureState> =
        flow {
            // Collectors receive Blending before any file work starts.
            emit(Blending)
            try {
                val blendedFiles = runParallelBlender(brackets)
                val output = nodalFileManager.getTempFile(".jpeg")
                // Paths are passed in ascending azimuth order. A return code other than 0 becomes
                // an IllegalStateException, so the catch below emits Error.
                if (JniBlenderBinding.stitchAndCrop(
                        blendedFiles.map { it.file.absolutePath }.toTypedArray(),
                        output.absolutePath
                    ) != 0
                ) {
                    error("Stitch and crop failed")
                }
                emit(PreviewReady(output))
            } catch (exception: Exception) {
                LogInstrumentation.e(
                    TAG,
                    "createPreview: Error generating the blended motorized wide angle",
                    exception
                )
                emit(
                    Error(
                        e = exception
                    )
                )
            }
        }.flowOn(ioDispatcher)

    // Blends each azimuth group concurrently and returns the results ordered by azimuth.
    private suspend fun runParallelBlender(brackets: List<AzimuthBracket>): List<BlendedFile> {
        // Each async block appends through getAndUpdate, so concurrent blends don't overwrite each
        // other's entries. They finish in any order, hence the sort at the return.
        val blendedFiles = AtomicReference<List<BlendedFile>>(emptyList())
        // coroutineScope waits for every child. If one blend throws, its siblings are cancelled
        // and the exception reaches the catch in createPreview.
        coroutineScope {
            brackets.groupBy { it.azimuth }.map { (azimuth, bracketsFromAzimuth) ->
                async {
                    LogInstrumentation.i(TAG, "runParallelBlender: blending $azimuth")
                    val blendedFile = blend(bracketsFromAzimuth)
                    blendedFiles.getAndUpdate { current ->
                        current + BlendedFile(blendedFile, azimuth)
                    }
                }
            }.awaitAll()
        }
        // For example, groups finishing as 90, 0, 180 are returned as 0, 90, 180.
        return blendedFiles.get().sortedBy(BlendedFile::azimuth)
    }

    /**
     * Hands one azimuth's bracket files to hdrBlender with a fresh temp JPEG as the target, and
     * returns that target.
     */
    private suspend fun blend(brackets: List<AzimuthBracket>): File {
        val output = nodalFileManager.getTempFile(".jpeg")
        hdrBlender.blend(
            brackets.map(AzimuthBracket::file),
            output
        )
        return output
    }

    /**
     * Keeps each blended file paired with its azimuth so the order can be restored after
     * concurrent completion.
     */
    private data class BlendedFile(val file: File, val azimuth: Int)
}
