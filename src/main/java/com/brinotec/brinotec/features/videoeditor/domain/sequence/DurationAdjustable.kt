/*
 * Contract for immutable values whose duration can be replaced, with setDuration returning a value
 * of type T.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import kotlin.time.Duration

sealed interface DurationAdjustable<out T> {
    val duration: Duration

    fun setDuration(duration: Duration): T
}
