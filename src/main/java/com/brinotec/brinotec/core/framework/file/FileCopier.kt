package com.brinotec.brinotec.core.framework.file

import java.io.File

/**
 * Copies [source] to [destination]
 */
interface FileCopier {
    /**
     * Asynchronously copy [source] to [destination].
     */
    suspend fun copyFile(source: File, destination: File)
}
