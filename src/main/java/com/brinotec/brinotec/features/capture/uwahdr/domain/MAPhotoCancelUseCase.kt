/*
 * Tears down a multi-angle capture on the IO dispatcher by deleting the preview file, if there is
 * one, and every bracket file, emitting Loading before the deletions and Idle once they are done.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.features.capture.uwahdr.data.AzimuthBracket
import com.brinotec.brinotec.features.capture.uwahdr.data.Idle
import com.brinotec.brinotec.features.capture.uwahdr.data.Loading
import com.brinotec.brinotec.features.capture.uwahdr.data.MultiAnglePhotoCaptureState
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MAPhotoCancelUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun cancelMACapture(
        previewFile: File?,
        brackets: List<AzimuthBracket>
    ): Flow<MultiAnglePhotoCaptureState> =
        flow {
            emit(Loading)
            // Delete the generated preview
            previewFile?.let { FileUtils.deleteQuietly(it) }
            // Each bracket file is deleted quietly, so a missing or undeletable file does not stop
            // the rest; an empty list deletes nothing and still ends in Idle.
            brackets.forEach { FileUtils.deleteQuietly(it.file) }
            emit(Idle)
        }.flowOn(ioDispatcher)
}
