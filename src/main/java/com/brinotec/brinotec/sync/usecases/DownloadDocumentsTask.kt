/*
 * Runs the document download for one tour by handing the stored tour entity and shared controller
 * to the use-case implementation.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.database.entities.TourEntity

internal class DownloadDocumentsTask(
    private val impl: DownloadTourMediaUseCaseImpl,
    private val localTour: TourEntity,
    private val downloadController: DownloadTourMediaUseCaseImpl.DownloadController,
) {
    suspend operator fun invoke() {
        impl.downloadDocuments(localTour, downloadController)
    }
}
