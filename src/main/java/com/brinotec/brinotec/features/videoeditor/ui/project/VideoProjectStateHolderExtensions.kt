/*
 * Helpers on VideoProjectStateHolder that find, replace and remove sequences in the current
 * project and derive StateFlows from it. Writes pass a function of the old project to
 * updateProject. Reads use the current videoProject value and give an empty list or null when no
 * project is loaded. Both mapState overloads drop null projects before transforming.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project

import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun VideoProjectStateHolder.updateSequence(
    sequenceId: VideoProjectSequenceId,
    transform: (VideoProjectSequence) -> VideoProjectSequence
) {
    updateProject { project ->
        project.copy(
            sequences = project.sequences.map { sequence ->
                if (sequence.sequenceId == sequenceId) {
                    transform(sequence)
                } else {
                    sequence
                }
            }
        )
    }
}

fun VideoProjectStateHolder.removeSequence(sequenceId: VideoProjectSequenceId) {
    updateProject { project ->
        project.minus(sequenceId)
    }
}

inline fun <reified T : VideoProjectSequence> VideoProjectStateHolder.updateTypedSequence(
    sequenceId: VideoProjectSequenceId,
    crossinline transform: (T) -> T
) {
    updateSequence(sequenceId) { sequence ->
        if (sequence is T) transform(sequence) else sequence
    }
}

fun VideoProjectStateHolder.getSequence(sequenceId: VideoProjectSequenceId): VideoProjectSequence {
    return getSequenceOrNull(sequenceId) ?: error("Sequence with id $sequenceId not found")
}

fun VideoProjectStateHolder.getAllSequences(): List<VideoProjectSequence> {
    return videoProject.value?.sequences.orEmpty()
}

fun VideoProjectStateHolder.getSequenceOrNull(sequenceId: VideoProjectSequenceId): VideoProjectSequence? {
    // Null when no project is loaded or no id matches; if ids repeat, find returns the first match
    // in list order.
    return videoProject.value?.sequences?.find { it.sequenceId == sequenceId }
}

fun <T : Any?> VideoProjectStateHolder.mapState(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    transform: (VideoProject) -> T
): StateFlow<T> {
    return videoProject
        .filterNotNull()
        .map(transform)
        .stateIn(
            scope = scope,
            started = started,
            initialValue = transform(
                requireNotNull(getProjectOrNull()) { "Video project is not yet initialized" }
            )
        )
}

/**
 * The caller supplies the initial value and the transform may suspend, so this overload can be set
 * up before a project exists.
 */
fun <T : Any?> VideoProjectStateHolder.mapState(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    initialValue: T,
    transform: suspend (VideoProject) -> T
): StateFlow<T> {
    return videoProject
        .filterNotNull()
        .map(transform)
        .stateIn(
            scope = scope,
            started = started,
            initialValue = initialValue,
        )
}
