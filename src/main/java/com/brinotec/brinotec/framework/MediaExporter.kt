/*
 * Copies a media item's stored preview file into the device's shared Pictures or Movies
 * collection, inside a Brinotec subfolder. export picks a resolver by media type, builds a
 * timestamped filename, opens an output stream through that resolver and copies the preview into
 * it, all on the IO dispatcher. From API 29 the stream comes from a MediaStore insert, and below
 * that a file is created directly in the public directory. Any exception along the way is returned
 * as a failed Result rather than thrown.
 */
package com.brinotec.brinotec.framework

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import androidx.annotation.RequiresApi
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.OutputStream
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MediaExporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nodalFileManager: NodalFileManager,
    private val clock: Clock,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    // Resolvers based on media type
    private val photoResolver = MediaResolver("image/jpg", Environment.DIRECTORY_PICTURES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    private val videoResolver = MediaResolver("video/mp4", Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    /**
     * Saves the given [MediaItem]'s preview to device storage.
     * Returns a success empty value if succeeded, or a failure with the exception if it failed.
     */
    suspend fun export(mediaItem: MediaItem) : Result<Unit> = withContext(ioDispatcher) {
        // Every error becomes Result.failure, including the unsupported-type exception and a null
        // stream.
        runCatching {
            val resolver = getResolver(mediaItem)
            val extension = if (resolver === videoResolver) "mp4" else "jpg"
            // The millis from the injected clock keep repeated exports of one item from sharing a
            // name. For example, a photo titled "Beach" at millis 1234 gives "Beach_1234.jpg".
            val filename = "${mediaItem.title}_${clock.millis()}.$extension"
            // use closes the stream even when the copy throws.
            loadOutputStream(resolver, filename).use { outputStream: OutputStream ->
                FileUtils.copyFile(nodalFileManager.getMediaItemPreviewPath(mediaItem), outputStream)
            }
        }
    }

    private fun loadOutputStream(resolver: MediaResolver, filename: String): OutputStream {
        // 29 is Android Q, the level that openOutputStream's RequiresApi demands.
        return if (Build.VERSION.SDK_INT >= 29)
            resolver.openOutputStream(context, filename)
        else
            resolver.openOutputStreamLegacy(filename)
    }

    /**
     * Only PHOTO and VIDEO can be exported, and any other type throws.
     */
    private fun getResolver(mediaItem: MediaItem): MediaResolver = when (mediaItem.mediaType) {
        MediaItem.MediaType.PHOTO -> photoResolver
        MediaItem.MediaType.VIDEO -> videoResolver
        else -> throw UnsupportedOperationException("Invalid media item type")
    }

    private class MediaResolver(val mimeType: String, val directory: String, val externalContentUri: Uri) {
        /**
         * The directory plus the subfolder goes into RELATIVE_PATH. DATE_ADDED is stored in
         * seconds, hence the division by 1000.
         */
        fun buildContentValues(filename: String) = ContentValues().apply {
            // For photos this gives "Pictures/Brinotec".
            val path: String = "$directory/$BRINOTEC_SUBDIRECTORY"
            put(MediaColumns.TITLE, filename)
            put(MediaColumns.DISPLAY_NAME, filename)
            put(MediaColumns.MIME_TYPE, mimeType)
            put(MediaColumns.RELATIVE_PATH, path)
            put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        fun openOutputStream(context: Context, filename: String): OutputStream {
            val uri = context.contentResolver.insert(externalContentUri, buildContentValues(filename))
            // This throws IllegalStateException if either insert or openOutputStream returns null.
            return checkNotNull(uri?.let { context.contentResolver.openOutputStream(it) })
        }

        fun openOutputStreamLegacy(filename: String): OutputStream {
            val rootPath = Environment.getExternalStoragePublicDirectory(directory)
            val file = File(rootPath, BRINOTEC_SUBDIRECTORY)
            file.mkdirs()
            val outputFile = File(file, filename)
            // If the file already exists, createNewFile just returns false, and outputStream then
            // overwrites its contents.
            outputFile.createNewFile()
            return outputFile.outputStream()
        }
    }

    companion object {
        private const val BRINOTEC_SUBDIRECTORY = "Brinotec"
    }
}
