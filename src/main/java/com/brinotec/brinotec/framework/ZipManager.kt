/*
 * Writes files into a zip archive and checks the result by reading it back, trying up to eight
 * times. zip validates the inputs and calls doZip in a retry loop. doZip rebuilds the archive and
 * reopens it through Okio's zip file system. It accepts the archive only if it opens, is larger
 * than a minimum size and lists one entry per input file. Text files are deflated and all other
 * files are stored uncompressed. If every attempt fails, the partial archive is deleted.
 */
package com.brinotec.brinotec.framework

import android.os.SystemClock
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip
import okio.sink
import okio.source

class ZipManager @Inject constructor() {

    @JvmOverloads
    fun zip(files: List<File>, zipFile: File, expectedEntryCount: Int = files.size): Boolean {
        // The expected count defaults to files.size, so this check rejects input only when a
        // caller passes a different count.
        if (files.size != expectedEntryCount) return false
        // Directories and missing paths make the call return false without writing anything.
        if (files.any { !it.isFile }) return false
        repeat(ZIP_MAX_TRIES) {
            try {
                if (doZip(files, zipFile)) {
                    return true
                }
            } catch (e: IOException) {
                // An IOException is logged and the loop goes on to the next try, just as it does
                // when doZip returns false.
                LogInstrumentation.e(TAG, "Error zipping files -- retry count = ${it + 1}", e)
            }
        }
        zipFile.delete()
        return false
    }


    @Suppress("BlockingMethodInNonBlockingContext")
    private fun doZip(files: List<File>, zipFile: File): Boolean {
        val startTime = SystemClock.elapsedRealtime()

        // Creates missing parent directories so that the output stream can open the target path.
        zipFile.parentFile?.mkdirs()
        zipFile.delete()
        ZipOutputStream(FileOutputStream(zipFile)).use { zipOutput ->
            val zipSink = zipOutput.sink()
            // ZipOutputStream rejects a duplicate entry name with ZipException, so two inputs with
            // the same file name fail on every try.
            files.forEach { file ->
                zipOutput.putNextEntry(createZipEntry(file))
                val fileSource = FileInputStream(file).source()
                // Each file's source is closed by use after copying, while the shared zip sink
                // stays open until the ZipOutputStream closes.
                fileSource.buffer().use { it.readAll(zipSink) }
                zipOutput.closeEntry()
            }
        }
        /* try to read it */
        var nbOfValidEntries: Int
        var isValid: Boolean
        try {
            // Entry names are bare file names, so every input sits at the archive root and listing
            // the root counts them.
            val nbOfEntries = FileSystem.SYSTEM.openZip(zipFile.toOkioPath()).list(ZIP_ROOT).size
            nbOfValidEntries = nbOfEntries
            isValid = true
        } catch (e: IOException) {
            nbOfValidEntries = 0
            isValid = false
        }

        val fileSize = zipFile.length()
        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        LogInstrumentation.i(TAG, String.format("Finished zipping files count: %d -- size: %d --- valid: %b ----" +
                " time: %dms", nbOfValidEntries, fileSize, isValid, elapsedTime))
        if (!isValid) return false
        // An archive of 100 bytes or fewer is treated as broken even if it opened.
        if (fileSize <= MIN_VALID_ZIP_FILE_SIZE) return false
        if (nbOfValidEntries != files.size) return false
        return true
    }

    private fun createZipEntry(file: File): ZipEntry = ZipEntry(file.name).apply {
        size = file.length()
        time = file.lastModified()
        if (file.extension in TEXT_FILE_EXTENSIONS) {
            method = ZipEntry.DEFLATED
        } else {  // other files are stored uncompressed
            // STORED entries need their size, compressed size and CRC set before writing, which is
            // why the CRC is computed up front here.
            compressedSize = size
            crc = with(FileUtils) { file.computeCrc() }
            method = ZipEntry.STORED
        }
    }

    companion object {
        private val TEXT_FILE_EXTENSIONS: List<String> = listOf("txt", "json", "xml")
        private val ZIP_ROOT = "/".toPath()
        private const val TAG = "ZipManager"
        private const val ZIP_MAX_TRIES = 8
        private const val MIN_VALID_ZIP_FILE_SIZE = 100

    }
}
