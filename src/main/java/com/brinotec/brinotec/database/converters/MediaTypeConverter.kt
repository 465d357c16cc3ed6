/*
 * Room stores MediaType columns as the constant's name, and reading an unmatched name makes
 * enumValueOf throw.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.framework.pojo.MediaItem

class MediaTypeConverter {
    @TypeConverter
    fun toMediaType(value: String) = enumValueOf<MediaItem.MediaType>(value)

    @TypeConverter
    fun fromMediaType(value: MediaItem.MediaType) = value.name
}
