/*
 * Stores MediaItem.ProcessStatus as its string value. On reading, a string that matches no entry
 * becomes UNUPLOADED instead of failing.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.framework.pojo.MediaItem

object ProcessStatusTypeConverter {
    @TypeConverter
    fun toProcessStatus(value: String) = MediaItem.ProcessStatus.entries.firstOrNull { it.value == value } ?: MediaItem.ProcessStatus.UNUPLOADED

    @TypeConverter
    fun fromProcessStatus(value: MediaItem.ProcessStatus) = value.value
}
