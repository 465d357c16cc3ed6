/*
 * Root sealed type for every kind of sequence content, each of which exposes a duration.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

sealed interface SequenceContent {
    val duration: Duration
}
