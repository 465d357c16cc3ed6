/*
 * Extension lookups that find a project's sequence by id, returning the first match in list order.
 */
package com.brinotec.brinotec.features.videoeditor.domain.project

import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

/**
 * Throws NoSuchElementException when no sequence has this id.
 */
fun VideoProject.getSequence(sequenceId: VideoProjectSequenceId): VideoProjectSequence =
    sequences.first { it.sequenceId == sequenceId }

/**
 * Returns null instead of throwing when the id is absent.
 */
fun VideoProject.getSequenceOrNull(sequenceId: VideoProjectSequenceId): VideoProjectSequence? =
    sequences.find { it.sequenceId == sequenceId }
