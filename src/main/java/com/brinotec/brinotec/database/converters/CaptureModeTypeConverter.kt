/*
 * Stores PhotoEntity.CaptureMode as its enum ordinal and reads it back by index. Reordering the
 * enum changes what stored numbers mean, and an out-of-range number throws.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.database.entities.PhotoEntity

object CaptureModeTypeConverter {
    @TypeConverter
    fun toCaptureMode(value: Int): PhotoEntity.CaptureMode = PhotoEntity.CaptureMode.entries[value]

    @TypeConverter
    fun fromCaptureMode(value: PhotoEntity.CaptureMode): Int = value.ordinal
}
