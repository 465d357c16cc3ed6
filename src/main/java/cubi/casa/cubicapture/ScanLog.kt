/*
 * Collects log entries in memory in the order they are added. It writes them to scanLog.json in a
 * given folder as a pretty-printed JSON object holding a logEntries array.
 */
package cubi.casa.cubicapture

import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

class ScanLog(private val statusUpdate: StatusUpdate? = null) {
    private val scanLogs: MutableList<LogEntry> = mutableListOf()

    fun addLogEntry(logEntry: LogEntry) {
        scanLogs.add(logEntry)
    }

    /**
     * Returns null rather than an empty list when nothing has been logged.
     */
    fun getScanLogs(): List<LogEntry>? =
        if (scanLogs.isNotEmpty()) scanLogs else null

    @Throws(FileNotFoundException::class)
    fun writeScanLogJson(scanFolder: File) {
        val scanLogJsonFile = File(scanFolder, "scanLog.json")
        val fileOutputStream = FileOutputStream(scanLogJsonFile)
        // Iterates a copy, so the written array is fixed at this point.
        val scanLogList = scanLogs.toList()
        val gson = Gson()

        try {
            val writer = JsonWriter(OutputStreamWriter(fileOutputStream, "UTF-8"))
            writer.setIndent("  ")
            writer.beginObject()
            writer.name("logEntries")
            writer.beginArray()
            for(logEntry in scanLogList) {
                // Gson serializes each entry straight into the open writer as one array element.
                gson.toJson(logEntry, LogEntry::class.java, writer)
            }
            writer.endArray()
            writer.endObject()
            writer.close()
        } catch(e: IOException) {
            // Write failures become an error status with code 90 instead of being thrown. Only
            // FileNotFoundException from opening the stream escapes.
            statusUpdate?.sendStatusUpdate(90,"Failed to write scan log data. $e", LogLevel.ERROR)
        }
    }

}
