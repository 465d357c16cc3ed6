/*
 * Serves four file interfaces from one class. Requests for temporary files and directories go
 * straight to NodalFileManager without switching dispatchers, while copy and move delegate to
 * FileUtils on the IO dispatcher.
 */
package com.brinotec.brinotec.framework.file

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.FileCopier
import com.brinotec.brinotec.core.framework.file.FileMover
import com.brinotec.brinotec.core.framework.file.TempDirectoryProvider
import com.brinotec.brinotec.core.framework.file.TempFileProvider
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FileSystem @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val nodalFileManager: NodalFileManager
) : TempFileProvider, TempDirectoryProvider, FileCopier, FileMover {

    override suspend fun provideTempFile(extension: String): File {
        return nodalFileManager.getTempFile(extension)
    }

    override suspend fun provideTempDirectory(): File {
        return nodalFileManager.createTempDirectory()
    }

    override suspend fun copyFile(source: File, destination: File) {
        withContext(ioDispatcher) {
            // Paths are compared as strings, so copying a file onto its own path does nothing.
            // Different spellings of the same file, such as "a/../b" and "b", still reach the
            // copy.
            if (source.path != destination.path) {
                FileUtils.copyFile(source, destination)
            }
        }
    }

    override suspend fun moveFile(source: File, destination: File) {
        withContext(ioDispatcher) {
            // Same check as in copyFile: moving a file onto its identical path is skipped.
            if (source.path != destination.path) {
                FileUtils.moveFile(source, destination)
            }
        }
    }
}
