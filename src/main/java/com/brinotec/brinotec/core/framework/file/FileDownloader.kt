/*
 * Suspending download of a URL into a local file, declared to throw FileDownloadException on
 * failure.
 */
package com.brinotec.brinotec.core.framework.file

import java.io.File

interface FileDownloader {
    @Throws(FileDownloadException::class)
    suspend fun downloadFile(url: String, destination: File)
}
