/*
 * Serves one sequence of the current video project, using the shared state holder as both source
 * and store. Reads map each project snapshot to the entry under this repository's sequence ID.
 * Writes pass the transform to the holder's updateSequence for that ID. Instances come only from
 * the nested Factory, which supplies the injected holder.
 */
package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import com.brinotec.brinotec.features.videoeditor.ui.project.updateSequence

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

class InMemorySequenceRepository<T : VideoProjectSequence> private constructor(
    private val sequenceId: VideoProjectSequenceId,
    private val videoProjectStateHolder: VideoProjectStateHolder
) : SequenceRepository<T> {

    /**
     * Skips snapshots where the project is null or has no entry for this ID, and emits only when
     * the sequence differs from the last one emitted.
     */
    override val sequence: Flow<T>
        get() = videoProjectStateHolder.videoProject
            .mapNotNull {
                @Suppress("UNCHECKED_CAST")
                it?.get(sequenceId) as? T
            }
            .distinctUntilChanged()

    override fun updateSequence(transform: T.() -> T) {
        videoProjectStateHolder.updateSequence(sequenceId) {
            @Suppress("UNCHECKED_CAST")
            transform(it as T)
        }
    }

    class Factory @Inject constructor(
        private val videoProjectStateHolder: VideoProjectStateHolder
    ) : SequenceRepository.Factory {

        override fun <T : VideoProjectSequence> create(sequenceId: VideoProjectSequenceId):
                InMemorySequenceRepository<T> {
            return InMemorySequenceRepository<T>(sequenceId, videoProjectStateHolder)
        }

    }

}
