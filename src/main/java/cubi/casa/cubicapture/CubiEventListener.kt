package cubi.casa.cubicapture

import java.io.File

/**
 * Receives what CubiCapture reports to its host. Both calls come on the thread that produced the
 * message, which for zipping is a background thread.
 */
interface CubiEventListener {
    /**
     * code 1 is the scan folder, code 2 the zip file.
     */
    fun getFile(code: Int, file: File)

    fun getStatus(code: Int, message: String)
}
