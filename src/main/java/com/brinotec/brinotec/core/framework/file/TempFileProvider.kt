package com.brinotec.brinotec.core.framework.file

import java.io.File

/**
 * Provides access to the app's temporary file storage
 */
interface TempFileProvider {
    /**
     * Suspending; the caller chooses the extension of the returned file.
     */
    suspend fun provideTempFile(extension: String): File
}
