package com.brinotec.brinotec.core.framework.file.transaction

import java.io.IOException

/**
 * Common interface for various types of file transactions with
 * two different modes: commit and rollback to execute or rollback the transaction.
 */
interface FileTransaction {
    @Throws(IOException::class)
    fun commit()
    /**
     * Unlike commit, this declares no IOException.
     */
    fun rollback()
}
