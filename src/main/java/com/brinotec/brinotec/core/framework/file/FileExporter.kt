/*
 * Suspending export of a file, tagged with its FileType as image or video.
 */
package com.brinotec.brinotec.core.framework.file

import java.io.File

interface FileExporter {
    suspend fun exportFile(file: File, type: FileType)
}
