package com.brinotec.brinotec.features.videoeditor.render.core

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Any exception from Uri.parse yields null instead of propagating.
 */
fun String?.asUri(): Uri? = runCatching { Uri.parse(this) }.getOrNull()
/**
 * Get the [Uri] of the media file
 * @return the [Uri] of the media file or null if its path can't be parsed
 */
fun File.getUri(): Uri? = this.absolutePath.asUri()

/**
 * Get the duration of the media file
 * @param context The [Context] to use to extract the metadata
 * @return the duration of the media file or null if the duration can't be extracted
 */
fun Uri.getMediaDuration(context: Context): Duration? {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    val duration = try {
        mediaMetadataRetriever.setDataSource(context, this)
        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } catch (e: Exception) {
        null
    } finally {
        mediaMetadataRetriever.release()
    }
    // The metadata is milliseconds as text: "1500" becomes 1.5s, and non-numeric text gives null.
    return duration?.toLongOrNull()?.toDuration(DurationUnit.MILLISECONDS)
}

fun File.getMediaDuration(context: Context): Duration? {
    // A missing file returns null without creating a retriever.
    return if (exists()) this.getUri()?.getMediaDuration(context)
    else null
}
