/*
 * Lets Room write a TourEntity as its title string; there is no reverse conversion.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.database.entities.TourEntity

object EntitiesTypeConverter {
    @TypeConverter
    fun fromEvent(tourEntity: TourEntity): String = tourEntity.title
}
