/*
 * Read-modify-write helpers that take the first value of the repository's sequence flow, transform
 * it, and pass it to updateSequence.
 */
@file:JvmName("SequenceRepositoryKt")

package com.brinotec.brinotec.features.videoeditor.data.sequence

import com.brinotec.brinotec.features.videoeditor.domain.sequence.ContentSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceContent
import kotlinx.coroutines.flow.firstOrNull

suspend fun SequenceRepository.updateSequenceName(name: String) {
    // Nothing is written when the flow ends without a value or yields null.
    val sequence = sequence.firstOrNull() ?: return
    updateSequence(sequence.setName(name))
}

suspend inline fun <reified T : SequenceContent> SequenceRepository.updateSequenceContent(
    transformContent: (T) -> T,
) {
    val sequence = sequence.firstOrNull()
    if (sequence is ContentSequence) {
        val content = sequence.content
        // Reified T makes this check real at runtime, so other content subtypes are left
        // untouched.
        if (content is T) {
            updateSequence(sequence.copy(content = transformContent(content)))
        }
    }
}
