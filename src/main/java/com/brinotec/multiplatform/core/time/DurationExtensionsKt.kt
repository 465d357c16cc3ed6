package com.brinotec.multiplatform.core.time

import kotlin.time.Duration

/**
 * Adds the durations in iteration order; an empty iterable gives Duration.ZERO.
 */
public fun Iterable<Duration>.sum(): Duration {
    var result: Duration = Duration.Companion.ZERO

    for (element in this) {
        result += element
    }

    return result
}
