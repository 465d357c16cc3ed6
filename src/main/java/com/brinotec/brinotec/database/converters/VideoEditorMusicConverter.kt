/*
 * Room maps nullable VideoEditorMusic columns to and from the constant's name text.
 */
package com.brinotec.brinotec.database.converters

import androidx.room.TypeConverter
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

class VideoEditorMusicConverter {
    @TypeConverter
    fun toVideoEditorMusic(value: String?): VideoEditorMusic? {
        // A null or unrecognised stored name yields null instead of throwing.
        return VideoEditorMusic.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun fromVideoEditorMusic(value: VideoEditorMusic?): String? {
        return value?.name
    }
}
