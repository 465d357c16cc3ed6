/*
 * Stages a file at a temporary path. Commit passes finalFile to deleteQuietly, then moves tempFile
 * onto it. Rollback touches only tempFile.
 */
package com.brinotec.brinotec.core.framework.file.transaction

import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import java.io.IOException

class CreateFile(
    val tempFile: File,

    val finalFile: File,
) : FileTransaction {
    @Throws(IOException::class)
    override fun commit() {
        FileUtils.deleteQuietly(finalFile)
        FileUtils.moveFile(tempFile, finalFile)
    }

    override fun rollback() {
        FileUtils.deleteQuietly(tempFile)
    }
}
