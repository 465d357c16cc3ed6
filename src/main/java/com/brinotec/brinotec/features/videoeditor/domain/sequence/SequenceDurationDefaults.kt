/*
 * Keeps the three selectable sequence durations, exposed in ascending order through values.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object SequenceDurationDefaults {
    /**
     * Private, so the three-second minimum is reachable only through values.
     */
    private val min: Duration = 3.toDuration(DurationUnit.SECONDS)
    val default: Duration = 5.toDuration(DurationUnit.SECONDS)
    val max: Duration = 7.toDuration(DurationUnit.SECONDS)

    val values = listOf(min, default, max)
}
