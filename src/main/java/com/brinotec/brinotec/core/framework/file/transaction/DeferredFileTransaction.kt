/*
 * Postpones a transaction: committing only queues it in a composite for a later commit, while
 * rollback undoes it at once.
 */
package com.brinotec.brinotec.core.framework.file.transaction

class DeferredFileTransaction(
    private val deferredTransaction: FileTransaction,

    private val compositeTransaction: CompositeFileTransaction,
) : FileTransaction {
    override fun commit() {
        compositeTransaction.add(deferredTransaction)
    }

    override fun rollback() {
        deferredTransaction.rollback()
    }
}
