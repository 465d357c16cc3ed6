/*
 * Formats, sums and randomly samples kotlin.time Duration values.
 */
package com.brinotec.brinotec.core.framework.time

import kotlin.ranges.ClosedRange
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Minutes are the total whole minutes, so 75 minutes 5 seconds prints 75:05, and sub-second parts
 * are dropped.
 */
fun Duration.toPrettyString() = toComponents { minutes, seconds, nanoseconds ->
    "%02d:%02d".format(minutes, seconds)
}

fun Iterable<Duration>.sum() = fold(Duration.ZERO) { acc, item ->
    acc + item
}

fun ClosedRange<Duration>.random(): Duration = (start.inWholeMilliseconds..endInclusive.inWholeMilliseconds)
    .random()
    .toDuration(DurationUnit.MILLISECONDS)
