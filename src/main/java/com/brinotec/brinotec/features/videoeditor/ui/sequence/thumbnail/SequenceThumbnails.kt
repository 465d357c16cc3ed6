/*
 * Holds thumbnail files keyed by sequence id. addThumbnail and plus build new instances and leave
 * the current one unchanged.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import java.io.File

data class SequenceThumbnails(
    private val map: Map<VideoProjectSequenceId, File>
) {
    fun getThumbnail(sequenceId: VideoProjectSequenceId) = map[sequenceId]

    fun hasThumbnail(sequenceId: VideoProjectSequenceId) = map.containsKey(sequenceId)

    fun addThumbnail(
        sequenceId: VideoProjectSequenceId,
        thumbnail: File
    ) = SequenceThumbnails(
        map + (sequenceId to thumbnail)
    )

    /**
     * On a duplicate id, the file from other replaces this one.
     */
    operator fun plus(other: SequenceThumbnails) = SequenceThumbnails(
        map + other.map
    )
}
