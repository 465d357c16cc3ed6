package com.brinotec.multiplatform.core.time

import kotlinx.datetime.Clock

/**
 * Each now() asks the wrapped Clock again, so fixed or fake clocks carry through.
 */
public fun Clock.toTimestampClock(): TimestampClock =
    TimestampClock { with(Timestamp) { this@toTimestampClock.now().toTimestamp() } }
