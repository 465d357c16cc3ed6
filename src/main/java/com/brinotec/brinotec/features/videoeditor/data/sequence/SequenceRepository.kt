/*
 * Defines per-sequence state access: a flow of one sequence's current value, plus in-place
 * updates, created per sequence id through Factory.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import kotlinx.coroutines.flow.Flow

interface SequenceRepository<T : VideoProjectSequence> {

    val sequence: Flow<T>

    /**
     * transform receives the current sequence and returns its replacement.
     */
    fun updateSequence(transform: (T) -> T)

    interface Factory {
        fun <T : VideoProjectSequence> create(sequenceId: VideoProjectSequenceId): SequenceRepository<T>
    }
}
