@file:JvmName("MetadataExtensions")

package com.brinotec.brinotec.core.framework.media

import android.media.MediaMetadataRetriever
import java.io.File
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Uses MediaMetadataRetriever with the provided block, ensuring it's properly released.
 *
 * @param block The block of code to execute with the MediaMetadataRetriever
 * @return The result of the block execution
 * @throws IllegalArgumentException If the file doesn't exist or can't be accessed
 */
@Throws(IllegalArgumentException::class)
inline fun <T> File.withMediaMetadata(block: MediaMetadataRetriever.() -> T): T {
    val retriever = MediaMetadataRetriever()
    // setDataSource sits inside the try so the retriever is released even when the path is
    // rejected.
    return try {
        retriever.setDataSource(absolutePath)
        retriever.block()
    } finally {
        try {
            // release() declares IOException. Swallowing it keeps an exception from the block from
            // being replaced.
            retriever.release()
        } catch (e: IOException) {
            // Ignore - we're in a finally block, nothing we can do
        }
    }
}

/**
 * The duration of the video in milliseconds.
 */
val MediaMetadataRetriever.durationInMillis: Long
    get() = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L

/**
 * The duration of the video as a [Duration].
 * 
 * @throws IllegalArgumentException If the file doesn't exist or can't be accessed
 */
val File.mediaDuration: Duration
    get() = withMediaMetadata {
        // durationInMillis is 0 when the key is absent or not numeric, so this yields a zero
        // Duration instead of throwing.
        durationInMillis.milliseconds
    }

/**
 * The duration of the video in seconds.
 * 
 * @throws IllegalArgumentException If the file doesn't exist or can't be accessed
 */
val File.mediaDurationInSeconds: Long
    get() = mediaDuration.inWholeSeconds
