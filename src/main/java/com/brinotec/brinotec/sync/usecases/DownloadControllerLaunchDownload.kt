package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one media download task and releases the controller semaphore when it completes.
 */
internal class DownloadControllerLaunchDownload(
    private val downloadBlock: suspend (CompositeFileTransaction) -> Unit,
    private val controller: DownloadTourMediaUseCaseImpl.DownloadController,
) {
    /**
     * The scope argument is not used; the permit is released in finally so a failing or cancelled
     * download still frees it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            downloadBlock(controller.fileTransaction)
        } finally {
            controller.semaphore.release()
        }
    }
}
