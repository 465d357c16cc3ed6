/*
 * Starts the photo, panorama, video and document downloads for one tour as four sibling coroutines
 * in the caller's scope. The launches do not wait, so the enclosing scope is what observes their
 * completion or failure.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.database.entities.TourEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the four media download tasks in this scope and returns the job of the
 * last one launched (documents).
 */
internal class DownloadTourLaunchers(
    private val fileTransaction: CompositeFileTransaction,
    private val impl: DownloadTourMediaUseCaseImpl,
    private val localTour: TourEntity,
) {
    suspend fun CoroutineScope.launchAll(): Job {
        // One controller is built from this scope and the given transaction and shared by all four
        // tasks, so every task works against the same transaction.
        val controller = DownloadTourMediaUseCaseImpl.DownloadController(
            this@launchAll,
            fileTransaction,
        )

        launch {
            DownloadPhotosTask(impl, localTour, controller)()
        }

        launch {
            DownloadPanoramasTask(impl, localTour, controller)()
        }

        launch {
            DownloadVideosTask(impl, localTour, controller)()
        }

        return launch {
            DownloadDocumentsTask(impl, localTour, controller)()
        }
    }
}
