/*
 * Sealed contract giving each project sequence an id, name and duration, where withName returns
 * the renamed sequence.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

sealed interface VideoProjectSequence {
    val sequenceId: VideoProjectSequenceId
    val name: String
    val duration: Duration

    fun withName(name: String): VideoProjectSequence
}
