/*
 * Implements a SequencePreviewProvider that never has a preview: its flow emits one default
 * SequencePreview and then completes, and the file lookup returns null for every id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal object UnavailableSequencePreviewProvider : SequencePreviewProvider {

    override fun provideSequencePreviewFile(sequenceId: VideoProjectSequenceId): Flow<SequencePreview> {
        return flowOf(SequencePreview())
    }

    override fun getSequencePreviewFileOrNull(sequenceId: VideoProjectSequenceId): File? {
        return null
    }
}
