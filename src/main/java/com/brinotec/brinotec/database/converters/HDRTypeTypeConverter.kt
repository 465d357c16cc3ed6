/*
 * Stores PhotoEntity.HDRType as its enum ordinal and reads it back by index. Reordering entries
 * remaps stored rows, and an out-of-range value throws.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.database.entities.PhotoEntity

object HDRTypeTypeConverter {
    @TypeConverter
    fun toHDRType(value: Int): PhotoEntity.HDRType = PhotoEntity.HDRType.entries[value]

    @TypeConverter
    fun fromHDRType(value: PhotoEntity.HDRType): Int = value.ordinal
}
