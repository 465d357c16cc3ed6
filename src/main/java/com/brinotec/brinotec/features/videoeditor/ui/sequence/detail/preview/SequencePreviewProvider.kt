/*
 * Contract for a sequence's preview file. It offers a one-shot lookup that can return null, or a
 * flow of SequencePreview values that carry generation status and the file.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import java.io.File
import kotlinx.coroutines.flow.Flow

interface SequencePreviewProvider {

    fun getSequencePreviewFileOrNull(sequenceId: VideoProjectSequenceId): File?

    fun provideSequencePreviewFile(sequenceId: VideoProjectSequenceId): Flow<SequencePreview>
}
