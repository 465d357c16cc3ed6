/*
 * Rebuilds a project's sequence list in the order of the given ids; unknown ids are skipped and
 * unlisted sequences are removed.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import com.brinotec.brinotec.features.videoeditor.domain.VideoProject

fun VideoProject.reorderSequences(
    ids: List<VideoProjectSequenceId>,
): VideoProject {
    return copy(
        sequences = ids.mapNotNull { id ->
            sequences.firstOrNull { sequence -> sequence.sequenceId == id }
        },
    )
}
