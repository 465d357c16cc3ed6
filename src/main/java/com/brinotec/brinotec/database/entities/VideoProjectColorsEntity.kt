package com.brinotec.brinotec.database.entities

/**
 * Data class representing color settings for video projects
 */
data class VideoProjectColorsEntity(
    val mainColor: Int? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null
)
