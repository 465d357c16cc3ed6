/*
 * Groups file transactions so they commit or roll back together, in the order they were added.
 * Locking the list keeps add, commit and rollback from running at the same time on different
 * threads.
 */
package com.brinotec.brinotec.core.framework.file.transaction

import java.io.IOException

/**
 * A [FileTransaction] made of other [FileTransaction]
 */
class CompositeFileTransaction : FileTransaction {
    private val transactions = mutableListOf<FileTransaction>()

    /**
     * Add an aggregate [FileTransaction]
     */
    fun add(transaction: FileTransaction) {
        synchronized(transactions) {
            transactions.add(transaction)
        }
    }

    @Throws(IOException::class)
    override fun commit() {
        synchronized(transactions) {
            // An exception from one commit ends the loop, so later transactions stay uncommitted
            // while earlier ones remain committed.
            transactions.forEach { it.commit() }
        }
    }

    override fun rollback() {
        synchronized(transactions) {
            transactions.forEach { it.rollback() }
        }
    }
}
