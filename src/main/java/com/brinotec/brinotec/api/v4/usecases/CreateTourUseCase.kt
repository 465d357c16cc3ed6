/*
 * Looks up a locally stored tour by title and, when it has neither been uploaded nor given a web
 * ID, creates it on the remote API. The returned public URL, web ID and status are then copied
 * into the entity and saved. Database reads and writes run on the injected IO dispatcher, while
 * the API call is not wrapped in it. A blocking wrapper lets non-coroutine callers use the same
 * path. Failures other than cancellation are logged and become null.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.TourApi
import com.brinotec.brinotec.api.v4.requests.CreateTourRequest
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.TourEntity

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CreateTourUseCase @Inject constructor(
    private val tourApi: TourApi,
    internal val tourDao: TourDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Blocks the calling thread until the lookup and any upload have finished.
     */
    fun getTourWithWebIdBlocking(tourTitle: String): TourEntity? = runBlocking {
        getTourWithWebId(tourTitle)
    }

    suspend fun getTourWithWebId(tourTitle: String): TourEntity? {
        val tour = withContext(ioDispatcher) {
            tourDao.getTour(tourTitle)
        }
        // A title with no stored tour yields null, and the API is never called.
        if (tour == null) {
            LogInstrumentation.e(TAG, "getTourWithWebId: Tour with title '$tourTitle' not found.")
            return null
        }

        // If the tour is not yet uploaded, we create a corresponding entity, in the API and fill the web relevant fields
        return if (!tour.isUploaded && tour.webID == 0) {
            createTourOnApi(tour)
        } else {
            tour
        }
    }

    /**
     * Returns the updated tour, or null when the response has no body or any non-cancellation
     * exception is thrown.
     */
    private suspend fun createTourOnApi(tour: TourEntity): TourEntity? {
        return try {
            val tourCreationState = tourApi.createTour(
                CreateTourRequest(
                    tourId = tour.tourUUID,
                    title = tour.title,
                    name = tour.name,
                    latitude = tour.latitude,
                    longitude = tour.longitude,
                    clientCreatedAt = tour.clientCreatedAt,
                    street = tour.addressStreet,
                    number = tour.addressNumber,
                    postCode = tour.addressPostalCode,
                    city = tour.addressCity,
                    country = tour.addressCountry,
                    autoassemble = tour.isAutoAssembling
                )
            )

            tourCreationState.body()?.let { createdTour ->
                tour.publicAccessUrl = createdTour.publicAccessUrl
                // Setting a web ID is what stops the next lookup from creating the tour again, as
                // long as the server returns a non-zero ID; isUploaded is not changed here.
                tour.webID = createdTour.id
                tour.status = TourEntity.Status.fromValue(createdTour.status)

                // The entity passed in is changed in place before it is saved, so the caller's
                // object already holds the new web fields.
                withContext(ioDispatcher) {
                    tourDao.updateTour(tour)
                }
                tour
            }
        } catch (e: CancellationException) {
            // Rethrow coroutine cancellation to avoid breaking structured concurrency
            throw e
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "createPropertyOnApi: error occurred during property creation", e)
            null
        }
    }
}
