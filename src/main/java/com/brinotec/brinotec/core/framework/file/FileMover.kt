package com.brinotec.brinotec.core.framework.file

import java.io.File

/**
 * Moves [source] to [destination].
 */
interface FileMover {
    /**
     * Asynchronously move [source] to [destination].
     */
    suspend fun moveFile(source: File, destination: File)
}
