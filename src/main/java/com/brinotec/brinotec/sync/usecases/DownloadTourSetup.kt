/*
 * Stores the tour locally and then downloads its media under one all-or-nothing file transaction.
 * The API model is mapped to an entity, matched against an existing row, and the resulting entity
 * is passed to the launchers. Their four downloads run inside coroutineScope, and the transaction
 * is committed only after that scope finishes.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.utils.toTourEntity
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Creates or updates the tour record, then launches all media download tasks.
 * Once every download has finished the file transaction is committed and the
 * last launched job is returned; on failure the transaction is rolled back.
 */
internal class DownloadTourSetup(
    private val tour: Tour,
    private val userEmail: String,
    private val impl: DownloadTourMediaUseCaseImpl,
) {
    suspend operator fun invoke(): Job {
        val entity = tour.toTourEntity(userEmail)

        val tourDao = impl.dbManager.tourDao
        // A row matching either the title or the tour ID is reused rather than a second row being
        // inserted.
        val existingTour = tourDao.getTourByTitleOrUUID(
            tour.title,
            tour.tourId,
        )

        val localTour = if (existingTour == null) {
            impl.dbManager.tourDao.insertTour(entity)
            entity
        } else {
            existingTour.tourUUID = entity.tourUUID
            existingTour.name = entity.name
            existingTour.timestamp = entity.timestamp
            existingTour.webID = entity.webID
            existingTour.status = entity.status
            existingTour.publicAccessUrl = entity.publicAccessUrl
            existingTour.createdAt = entity.createdAt
            // Coordinates and address are overwritten only when the incoming tour has them, so
            // stored values survive an update without them.
            if (entity.hasLocation) {
                existingTour.latitude = entity.latitude
                existingTour.longitude = entity.longitude
            }
            if (entity.hasAddress) {
                existingTour.addressStreet = entity.addressStreet
                existingTour.addressNumber = entity.addressNumber
                existingTour.addressPostalCode = entity.addressPostalCode
                existingTour.addressCity = entity.addressCity
                existingTour.addressCountry = entity.addressCountry
            }
            existingTour.isUploaded = true
            impl.dbManager.tourDao.updateTour(existingTour)
            existingTour
        }

        val fileTransaction = CompositeFileTransaction()
        val job = try {
            // coroutineScope returns only after every launched child completes; if any child
            // fails, the others are cancelled and the error is rethrown here.
            coroutineScope {
                with(DownloadTourLaunchers(fileTransaction, impl, localTour)) {
                    launchAll()
                }
            }
        } catch (error: Throwable) {
            // Catching Throwable also covers cancellation, so a cancelled download still rolls
            // back the transaction before the error propagates.
            fileTransaction.rollback()
            throw error
        }
        try {
            fileTransaction.commit()
        } catch (commitError: Throwable) {
            fileTransaction.rollback()
            throw commitError
        }
        return job
    }
}
