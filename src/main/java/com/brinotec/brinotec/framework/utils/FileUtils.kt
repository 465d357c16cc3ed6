package com.brinotec.brinotec.framework.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.zip.CRC32
import okio.ByteString
import okio.FileSystem
import okio.FileSystem.Companion.SYSTEM
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.Source
import okio.buffer
import okio.openZip
import okio.sink
import okio.source

object FileUtils {

    /** Returns the `Uri` corresponding to the given `rawResId` from the app res/raw folder */
    @JvmStatic
    fun getUriFromRawRes(context: Context, @RawRes rawResId: Int): Uri {
        // The resource id is used directly as the path segment, which the android.resource scheme
        // accepts.
        return Uri.parse("android.resource://${context.packageName}/$rawResId")
    }

    /** Returns the mime type corresponding to the given [uri] */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        // Content URIs carry no reliable extension, so the providing app is asked for the type.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
            )
        }
    }

    /** Checks whether the file is a valid image. */
    @JvmStatic
    fun isValidImage(filePath: String): Boolean {
        val options = BitmapFactory.Options()
        // Only the header is read and no pixel memory is allocated, so large files are cheap to
        // check.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        // outWidth and outHeight are -1 when the header could not be decoded.
        return options.outWidth != -1 && options.outHeight != -1
    }

    /** Checks whether the file is a valid image. */
    @JvmStatic
    val File.isValidImage: Boolean
        get() = isValidImage(path)

    /**
     * Deletes the file or directory (recursively) if it exists, ignoring any IO error.
     */
    @JvmStatic
    fun deleteQuietly(file: File) {
        deleteQuietly(file.toOkioPath())
    }

    /**
     * Deletes the file or directory (recursively) at the given path if it exists, ignoring any IO error.
     *
     * @param path path of the file to delete
     */
    @JvmStatic
    fun deleteQuietly(path: String) {
        deleteQuietly(path.toPath())
    }

    private fun deleteQuietly(path: Path) {
        return try {
            // Missing paths are not an error here, and any IOException is swallowed, so the file
            // may still exist afterwards.
            FileSystem.SYSTEM.deleteRecursively(path)
        } catch (_: IOException) {
            // That's fine
        }
    }

    /**
     * Copies a file to a new location.
     *
     * This method copies the contents of the specified source file to the specified destination file.
     * The directory holding the destination file is created if it does not exist. If the destination
     * file exists, then this method will overwrite it.
     *
     * @param source an existing file to copy
     * @param destFile the new file
     * @throws IOException if source does not exist, if source is a directory rather than a regular file,
     *   if destination is a directory rather than a file, or if destination is not writeable
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, destFile: File) {
        val srcPath = source.toOkioPath()
        val destPath = destFile.toOkioPath()

        val fileSystem = SYSTEM

        // Create destination directory if needed
        destPath.parent?.let {
            fileSystem.createDirectories(it)
        }

        // An existing destination file is overwritten.
        fileSystem.copy(
            source = srcPath,
            target = destPath
        )
    }

    /**
     * Copies the contents of a file into an [OutputStream].
     *
     * @param input the [File] to copy bytes from
     * @param output the [OutputStream] to write data to
     * @throws IOException if input does not exist, if input is a directory rather than a regular file,
     *   or if an error occurs while reading or writing
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(input: File, output: OutputStream) {
        val srcPath = input.toOkioPath()
        val fileSystem = SYSTEM

        // Only the file source is closed; the caller keeps ownership of output and must close it.
        fileSystem.source(srcPath).buffer().use { source ->
            source.readAll(output.sink())
        }
    }

    /**
     * Writes the data from the source [Source] into the target [File].
     *
     * @param source [Source] the source [Source] to get the bytes from for writing
     * @param destination [File] the destination file. If the file and/or parent directories don't exist they will be created
     * @return the number of bytes written
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyToFile(source: Source, destination: File): Long {
        val destPath = destination.toOkioPath()

        val fileSystem = SYSTEM

        // Create destination directory if needed
        destPath.parent?.let {
            fileSystem.createDirectories(it)
        }

        // append = false truncates an existing file. The source is read to exhaustion but not
        // closed here; the return value is the number of bytes written.
        return fileSystem.sink(destPath).buffer().use {
            it.writeAll(source)
        }
    }

    /**
     * Writes the data from the source [InputStream] into the target [File].
     *
     * @param source [InputStream] the stream to get the bytes from for writing
     * @param destination [File] the destination file. If the file and/or parent directories don't exist they will be created
     * @return the number of bytes written
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyToFile(source: InputStream, destination: File): Long {
        // The InputStream is not closed by this call.
        return copyToFile(source.source(), destination)
    }

    /**
     * Copies the contents of a directory into another directory.
     *
     * All files and sub-directories of the source directory are copied into the destination
     * directory, which is created if it does not exist.
     *
     * @param srcDir an existing directory to copy
     * @param destDir the directory to copy the contents of `srcDir` into
     * @throws IOException if source or destination is invalid or if an IO error occurs during copying
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyDirectory(srcDir: File, destDir: File) {
        val srcPath = srcDir.toOkioPath()
        val destPath = destDir.toOkioPath()

        copyDirectory(srcPath, destPath)
    }

    /**
     * Copies the contents of a directory into another directory.
     *
     * All files and sub-directories of the source directory are copied into the destination
     * directory, which is created if it does not exist.
     *
     * @param srcPath an existing directory to copy
     * @param destPath the directory to copy the contents of `srcPath` into
     * @throws IOException if source or destination is invalid or if an IO error occurs during copying
     */
    private fun copyDirectory(srcPath: Path, destPath: Path) {
        val fileSystem = SYSTEM
        val srcMetadata = fileSystem.metadataOrNull(srcPath)
        if (!(srcMetadata != null && srcMetadata.isDirectory)) {
            throw IOException("Source $srcPath must be a directory")
        }

        // Do not allow the copy if the destination is a subdirectory of the source
        val canonicalSrc = fileSystem.canonicalize(srcPath).toString()
        val canonicalDest = canonicalizeMissing(fileSystem, destPath).toString()
        // The separator is appended so that a sibling sharing a prefix is not rejected: with
        // source "/a/b", destination "/a/bc" passes while "/a/b/c" fails. The suffix is removed
        // first so the root "/" gives "/" and not "//".
        if (canonicalDest == canonicalSrc ||
            canonicalDest.startsWith(canonicalSrc.removeSuffix(Path.DIRECTORY_SEPARATOR) + Path.DIRECTORY_SEPARATOR)
        ) {
            throw IOException("Destination $destPath must not be a sub-directory of source $srcPath")
        }
        doCopyDirectory(srcPath, destPath)
    }

    /**
     * Canonicalizes [path] even when it does not exist yet, by canonicalizing its nearest
     * existing ancestor and appending the remaining names.
     */
    private fun canonicalizeMissing(fileSystem: FileSystem, path: Path): Path {
        if (fileSystem.exists(path)) return fileSystem.canonicalize(path)
        val parent = path.parent ?: return path
        return canonicalizeMissing(fileSystem, parent).resolve(path.name)
    }

    /**
     * Internal copy directory method.
     *
     * @param srcDir the validated source directory
     * @param destDir the validated destination directory
     * @throws IOException if an error occurs
     */
    @Throws(IOException::class)
    private fun doCopyDirectory(srcDir: Path, destDir: Path) {
        val fileSystem = SYSTEM

        val destMetadata = fileSystem.metadataOrNull(destDir)
        if (destMetadata == null) {
            fileSystem.createDirectories(destDir)
        } else if (!destMetadata.isDirectory) throw IOException("Destination $destDir must not exist or must be a directory")

        for (srcFile in fileSystem.list(srcDir)) {
            val dstFile: Path = destDir.resolve(srcFile.name)
            // metadata (not metadataOrNull) throws if an entry disappears while copying.
            val srcMetadata = fileSystem.metadata(srcFile)
            if (srcMetadata.isDirectory) {
                // recurse
                doCopyDirectory(srcFile, dstFile)
            } else {
                fileSystem.copy(srcFile, dstFile)
            }
        }
    }

    /**
     * Writes a String to a file creating the file if it does not exist.
     * @param file the file to write to
     * @param data the content to write to the file
     */
    @JvmStatic
    @Throws(IOException::class)
    fun write(file: File, data: String) {
        val path = file.toOkioPath()

        val fileSystem = SYSTEM

        // Create destination directory if needed
        path.parent?.let {
            fileSystem.createDirectories(it)
        }

        fileSystem.sink(path).buffer().use {
            // Always written as UTF-8, replacing any previous content.
            it.writeUtf8(data)
        }
    }

    /**
     * Moves a file.
     *
     * When the file cannot be moved atomically, do a "copy and delete".
     *
     * @param srcFile The file to move
     * @param destFile The destination file
     * @throws IOException if the destination file exists
     * @throws IOException if source or destination is invalid
     * @throws IOException if an error occurs moving the file
     */
    @JvmStatic
    @Throws(IOException::class)
    fun moveFile(srcFile: File, destFile: File) {
        val source = srcFile.toOkioPath()
        val destination = destFile.toOkioPath()

        val fileSystem = SYSTEM
        // Okio's atomicMove replaces an existing target, so this check is what keeps an existing
        // destination from being overwritten.
        if (fileSystem.exists(destination)) {
            throw IOException("Destination '$destination' already exists")
        }

        try {
            fileSystem.atomicMove(source, destination)
        } catch (_: IOException) {
            // Could not be moved atomically: fall back to copy and delete
            fileSystem.copy(source, destination)
            // The source is deleted only after the copy returned, so a failed copy leaves the
            // source in place.
            fileSystem.delete(source)
        }
    }

    /**
     * Moves a directory to a destination that must not exist yet.
     *
     * When the directory cannot be moved atomically, its contents are copied to `destDir`
     * and `srcDir` is then deleted.
     *
     * @param srcDir the directory to move
     * @param destDir the destination directory
     * @throws IOException if the destination directory exists
     * @throws IOException if source or destination is invalid
     * @throws IOException if an error occurs moving the directory
     */
    @JvmStatic
    @Throws(IOException::class)
    fun moveDirectory(srcDir: File, destDir: File) {
        val srcPath = srcDir.toOkioPath()
        val destinationDir = destDir.toOkioPath()

        val fileSystem = SYSTEM
        // Checked before the move because atomicMove would otherwise replace an existing target.
        if (fileSystem.exists(destinationDir)) {
            throw IOException("Destination '$destinationDir' already exists")
        }

        // Try rename first
        try {
            fileSystem.atomicMove(srcPath, destinationDir)
        } catch (_: IOException) {
            copyDirectory(srcPath, destinationDir)
            // Runs only after copyDirectory finished, so the source survives a failed copy.
            fileSystem.deleteRecursively(srcPath)
        }
    }

    /**
     * Lists the files in a directory.
     *
     * The returned list will be empty if the directory contains no files that
     * match the extensions, has no children, or cannot be listed.
     *
     * @param directory the directory to list
     * @param extensions an array of extensions to filter by, or `null` - see [extension]
     * @param isRecursive iff `true` also lists files in sub-directories
     */
    @VisibleForTesting
    @WorkerThread
    @JvmStatic
    fun listFiles(directory: File, extensions: Array<out String>?, isRecursive: Boolean): List<File> {
        return buildList {
            doListFiles(directory, extensions, isRecursive)
        }
    }

    private fun MutableList<File>.doListFiles(directory: File, extensions: Array<out String>?, isRecursive: Boolean) {
        // listFiles() returns null when the path is not a directory or cannot be read; the list
        // then just gets no entries from it.
        val result = directory.listFiles() ?: return

        for (f in result) {
            when {
                f.isFile -> {
                    // With null extensions the safe call yields null, which is not false, so every
                    // file is kept. Extensions are compared exactly and without the dot: "jpg"
                    // matches "a.jpg" but not "a.JPG", and an empty array keeps nothing.
                    if (extensions?.contains(f.extension) != false) {
                        add(f)
                    }
                }
                // Without recursion sub-directories are skipped, and entries that are neither
                // files nor directories are always ignored.
                f.isDirectory && isRecursive -> {
                    doListFiles(f, extensions, true)
                }
            }
        }
    }

    /**
     * Lists the direct children of a directory.
     *
     * Returns an empty list if the directory has no children or cannot be listed.
     *
     * @param directory the directory to list
     */
    @WorkerThread
    @JvmStatic
    fun listFiles(directory: File): List<File> {
        return directory.listFiles()?.toList().orEmpty()
    }

    /** Checks whether the file can be opened as a zip archive. */
    @JvmStatic
    val File.isValidZipFile: Boolean
        get() = try {
            val fileSystem = SYSTEM
            // Throws IOException when the file is missing or is not a readable zip archive.
            fileSystem.openZip(this.toOkioPath())
            true
        } catch (_: IOException) {
            false
        }

    /**
     * The first three bytes every JPEG file starts with.
     */
    private val JPEG_PREFIX = ByteString.of(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

    /** Checks whether the given file is a JPEG by checking the first 3 bytes */
    @JvmStatic
    fun isJpegFile(file: File): Boolean =
        try {
            // rangeEquals returns false for a file shorter than the prefix instead of throwing.
            file.source().buffer().use { source ->
                source.rangeEquals(0, JPEG_PREFIX)
            }
        } catch (_: IOException) {
            false
        }

    /**
     * Computes the CRC-32 checksum of the contents of the given [File].
     *
     * @return the CRC-32 checksum of the file contents.
     * @throws IOException If an I/O error occurs.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun File.computeCrc(): Long {
        return source().buffer().use { source ->
            val os = Crc32OutputStream()
            // Streams the file through the checksum instead of loading it into memory; the value
            // is read after the sink is closed so every byte has been counted.
            os.sink().use {
                source.readAll(it)
            }
            os.value
        }
    }

    /** A tiny OutputStream which computes the CRC-32 of the written data. */
    private class Crc32OutputStream : OutputStream() {
        private val crc32 = CRC32()

        /**
         * CRC-32 is unsigned, so the Long is always in 0..4294967295.
         */
        val value: Long
            get() = crc32.value

        override fun write(b: Int) {
            // Only the low 8 bits of b are used, as OutputStream.write(Int) requires.
            crc32.update(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            crc32.update(b, off, len)
        }
    }
}
