package com.brinotec.multiplatform.core.time

import kotlinx.datetime.Clock

/**
 * Replacement for interface [Clock], returning [Timestamp].
 */
public fun interface TimestampClock {
    public fun now(): Timestamp

    public object System : TimestampClock {
        /**
         * Asks the system clock again on every now() call; nothing is cached.
         */
        private val delegate: TimestampClock = kotlinx.datetime.Clock.System.toTimestampClock()

        override fun now(): Timestamp = delegate.now()
    }

    public companion object {
        /**
         * Every call to now() returns this same timestamp.
         */
        public fun fixed(timestamp: Timestamp): TimestampClock {
            return TimestampClock { timestamp }
        }
    }
}
