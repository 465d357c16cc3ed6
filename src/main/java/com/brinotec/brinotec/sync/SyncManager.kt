/*
 * Declares a suspending background synchronisation and an upload-completion notification.
 */
package com.brinotec.brinotec.sync

interface SyncManager {
    suspend fun doBackgroundSynchro()
    fun notifyUploadComplete()
}
