package com.brinotec.brinotec.core.framework.file

import java.io.File

/**
 * Provides access to the app's temporary file storage
 */
interface TempDirectoryProvider {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun provideTempDirectory(): File
}
