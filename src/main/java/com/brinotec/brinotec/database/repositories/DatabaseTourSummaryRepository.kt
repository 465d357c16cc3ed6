/*
 * Looks up a tour by id through TourDao and reduces the entity to a TourSummary that carries its
 * id, name and uuid.
 */
package com.brinotec.brinotec.database.repositories

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.TourSummary
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.tourId
import com.brinotec.brinotec.database.entities.tourUuid
import javax.inject.Inject

class DatabaseTourSummaryRepository @Inject constructor(
    val tourDao: TourDao,
) : TourSummaryRepository {
    /**
     * @throws IllegalStateException if the tour does not exist in the database
     */
    override fun getTourSummary(tourId: TourId): TourSummary {
        // The id is matched in its string form, and a missing row fails through error() instead of
        // giving back null.
        val tour: TourEntity = tourDao.getTour(tourId.toString())
            ?: error("No tour with id $tourId was found in the database!")

        return tour.toTourSummary()
    }

    /**
     * tourId and tourUuid are extension properties imported from the entities package, not fields
     * of the DAO result.
     */
    private fun TourEntity.toTourSummary(): TourSummary {
        return TourSummary(
            tourId = tourId,
            name = name,
            tourUuid = tourUuid
        )
    }
}
