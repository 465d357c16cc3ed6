/*
 * Supplies sequence repositories backed by memory, passing the one injected project state holder
 * to every repository it builds.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject

class InMemorySequenceRepositoryFactory @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
) : SequenceRepository.Factory {
    /**
     * Each call constructs a new repository, so repositories for the same sequence id are separate
     * objects that hold the same state holder.
     */
    override fun create(sequenceId: String): SequenceRepository {
        return InMemorySequenceRepository(
            sequenceId = sequenceId,
            videoProjectStateHolder = videoProjectStateHolder,
        )
    }
}
