/*
 * Converts Instant to epoch milliseconds and back for Room. Null passes through unchanged in both
 * directions.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import java.time.Instant

object InstantConverter {
    @TypeConverter
    fun toInstant(l: Long?): Instant? = l?.let { Instant.ofEpochMilli(it) }

    @TypeConverter
    fun fromInstant(instant: Instant?): Long? = instant?.toEpochMilli()
}
