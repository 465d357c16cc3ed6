/*
 * Supplies SequenceContent with a fixed duration given at construction.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

data class VideoSequenceContent(override val duration: Duration): SequenceContent
