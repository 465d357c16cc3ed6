package com.brinotec.multiplatform.core.time

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Wraps an Instant. Equality, hash and text form all come from it, so two timestamps of the same
 * instant are equal and serialize identically.
 */
@Serializable(with = TimestampIso8601Serializer::class)
public class Timestamp private constructor(
    private val instant: Instant
) {
    public fun toEpochMilliseconds(): Long = instant.toEpochMilliseconds()

    internal fun toInstant(): Instant = instant

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timestamp) return false

        return this.instant == other.instant
    }

    override fun hashCode(): Int = instant.hashCode()

    override fun toString(): String = instant.toString()

    public companion object {
        public fun now(): Timestamp =
            TimestampClock.System.now()

        // Throws when the text is not an ISO-8601 instant accepted by Instant.parse.
        public fun parse(string: String): Timestamp =
            Timestamp(Instant.parse(string))

        public fun fromEpochMilliseconds(epochMilliseconds: Long): Timestamp =
            Instant.fromEpochMilliseconds(epochMilliseconds).toTimestamp()

        // Internal, so outside callers build timestamps only through the public factories.
        internal fun Instant.toTimestamp(): Timestamp = Timestamp(this)
    }
}
