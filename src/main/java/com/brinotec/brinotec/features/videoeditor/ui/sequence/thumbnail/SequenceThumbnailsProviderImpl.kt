/*
 * Maps each set of generated overlay thumbnails into a merged set. The merge adds the source files
 * of video sequences in the current project. Project state is read again for each emission, but
 * only an overlay emission triggers output; a change to the project alone does not.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceOverlayFileProvider
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.getAllSequences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SequenceThumbnailsProviderImpl @Inject constructor(
    private val sequenceOverlayFileProvider: SequenceOverlayFileProvider,
    private val videoProjectStateHolder: VideoProjectStateHolder
) : SequenceThumbnailsProvider {
    override fun provideSequenceThumbnails(): Flow<SequenceThumbnails> {
        return sequenceOverlayFileProvider.provideOverlays().map { generatedThumbnails ->
            val otherThumbnails = getOtherThumbnails()
            // otherThumbnails is on the right of plus, so a video's source file replaces a
            // generated thumbnail with the same id.
            generatedThumbnails + otherThumbnails
        }
    }

    /**
     * Includes only video sequences whose asset has a source file; all other sequences are left
     * out.
     */
    private fun getOtherThumbnails(): SequenceThumbnails {
        val thumbnails = buildMap {
            videoProjectStateHolder.getAllSequences().forEach { sequence ->
                if (sequence is VideoSequence) {
                    val preview = sequence.asset?.source?.file
                    if (preview != null) {
                        put(sequence.sequenceId, preview)
                    }
                }
            }
        }
        return SequenceThumbnails(
            thumbnails
        )
    }
}
