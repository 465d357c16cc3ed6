/*
 * Default lengths for newly created sequence content: three seconds for short, five for long.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration.Companion.seconds

internal object SequenceDurations {
    val SHORT_DURATION = 3.seconds
    val LONG_DURATION = 5.seconds
}
