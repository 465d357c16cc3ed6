package cubi.casa.cubicapture

import java.io.File

/**
 * Passes status messages and files to the host's CubiEventListener, and logs every message to
 * scanLog once it is set.
 */
class StatusUpdate(private val listener: CubiEventListener?) {

    var scanLog: ScanLog? = null

    fun sendStatusUpdate(statusCode: StatusCode) {
        sendStatusUpdate(statusCode.code, statusCode.message, statusCode.level)
    }

    fun sendStatusUpdate(code: Int, message: String, level: LogLevel) {
        scanLog?.let {
            // Messages come from the GL, encoder, zipping and main threads.
            synchronized(it) {
                it.addLogEntry(LogEntry(code, message, level, System.currentTimeMillis()))
            }
        }
        listener?.getStatus(code, message)
    }

    fun sendFile(code: Int, file: File) {
        listener?.getFile(code, file)
    }
}
