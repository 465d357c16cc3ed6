package com.brinotec.multiplatform.api.services.videomaker

/**
 * Model for music.
 *
 * @param title The title of the music.
 * @param url The URL of the music.
 */
data class VideoMakerMusic(val title: String, val url: String)
