/*
 * Stores TourEntity.Status as its string value. On reading, any string that matches no entry falls
 * back to ACTIVE rather than throwing.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.database.entities.TourEntity

object TourEntityStatusTypeConverter {
    @TypeConverter
    fun toTourEntityStatus(value: String) = TourEntity.Status.entries.firstOrNull { it.value == value } ?: TourEntity.Status.ACTIVE

    @TypeConverter
    fun fromTourEntityStatus(value: TourEntity.Status) = value.value
}
