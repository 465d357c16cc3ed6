package com.brinotec.brinotec.core.framework.file.transaction

/**
 * Add a file transaction to this composite
 */
operator fun CompositeFileTransaction.plusAssign(transaction: FileTransaction) {
    // Enables composite += transaction, with the same locking as add.
    add(transaction)
}
