/*
 * Copies a local file into the device's shared Pictures or Movies collection, under a Brinotec
 * subfolder, choosing the target from the FileType. exportFile maps the type to a MediaResolver
 * that holds the MIME type, the public directory and the MediaStore URI. It then opens an output
 * stream named after the file and copies into it on the IO dispatcher. From Android 10 on, the
 * stream comes from a new MediaStore entry, and on older versions a file is created directly in
 * the public directory. An IOException becomes a FileExportException.
 */
package com.brinotec.brinotec.framework.file

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.FileExportException
import com.brinotec.brinotec.core.framework.file.FileExporter
import com.brinotec.brinotec.core.framework.file.FileType
import com.brinotec.brinotec.framework.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FileExporterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FileExporter {

    @Throws(FileExportException::class)
    override suspend fun exportFile(file: File, type: FileType) = withContext(ioDispatcher) {
        try {
            // use closes the output stream after the copy, including when the copy throws.
            loadOutputStream(toMediaResolver(type), file.name).use { FileUtils.copyFile(file, it) }
        } catch (exception: IOException) {
            throw FileExportException("Error while exporting $file", exception)
        }
    }

    // MediaStore insertion from Android 10 on, direct file access before
    private fun loadOutputStream(resolver: MediaResolver, filename: String): OutputStream =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.openOutputStream(context, filename)
        } else {
            resolver.openOutputStreamLegacy(filename)
        }

    private fun toMediaResolver(type: FileType): MediaResolver {
        // The MIME type is read only by buildContentValues, so it reaches MediaStore metadata only
        // on the Android 10 path.
        return when (type) {
            FileType.IMAGE -> MediaResolver(
                mimeType = "image/jpg",
                directory = Environment.DIRECTORY_PICTURES,
                externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            FileType.VIDEO -> MediaResolver(
                mimeType = "video/mp4",
                directory = Environment.DIRECTORY_MOVIES,
                externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
        }
    }

    private class MediaResolver(
        val mimeType: String,
        val directory: String,
        val externalContentUri: Uri
    ) {

        fun buildContentValues(filename: String): ContentValues {
            // For example, "Pictures/Brinotec" for images and "Movies/Brinotec" for videos.
            val relativePath = "$directory/$BRINOTEC_SUBDIRECTORY"
            // These column constants come from MediaStore.MediaColumns, so the same keys serve the
            // video collection as well.
            return ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, filename)
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                // DATE_ADDED is stored in seconds, so the millisecond clock is divided by 1000,
                // and for example 5500 ms becomes 5.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            }
        }

        /**
         * insert returns null when no row is created, and openOutputStream can also return null.
         * Either case makes checkNotNull throw IllegalStateException rather than IOException.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        fun openOutputStream(context: Context, filename: String): OutputStream =
            checkNotNull(
                context.contentResolver.insert(externalContentUri, buildContentValues(filename))
                    ?.let(context.contentResolver::openOutputStream)
            )

        fun openOutputStreamLegacy(filename: String): OutputStream {
            val publicDirectory = Environment.getExternalStoragePublicDirectory(directory)
            val brinotecDirectory = File(publicDirectory, BRINOTEC_SUBDIRECTORY)
            // The result of mkdirs is ignored, so a folder that already exists does not stop the
            // export.
            brinotecDirectory.mkdirs()
            // createNewFile keeps an existing file with the same name, and outputStream then
            // truncates it and overwrites its contents.
            val file = File(brinotecDirectory, filename).apply { createNewFile() }
            return file.outputStream()
        }
    }

    companion object {
        private const val BRINOTEC_SUBDIRECTORY = "Brinotec"
    }
}
