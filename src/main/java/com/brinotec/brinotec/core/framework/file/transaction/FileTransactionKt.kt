package com.brinotec.brinotec.core.framework.file.transaction

import java.io.IOException

/**
 * A transaction works like any other scoped transaction. If the [block]
 * runs without an exception the transaction is committed, otherwise
 * the transaction is rolled back.
 */
@Throws(IOException::class)
inline fun <T : FileTransaction, R> T.use(block: (T) -> R): R {
    try {
        val result = block(this)
        // If commit itself throws, the catch below still rolls back and rethrows.
        commit()
        return result
    } catch (e: Throwable) {
        rollback()
        throw e
    }
}
