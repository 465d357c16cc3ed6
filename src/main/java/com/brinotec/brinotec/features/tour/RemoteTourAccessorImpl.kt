/*
 * Implements RemoteTourAccessor by asking CreateTourUseCase for the tour that matches a tour id
 * and returning its tourUuid.
 */
package com.brinotec.brinotec.features.tour

import com.brinotec.brinotec.api.v4.usecases.CreateTourUseCase
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.RemoteTourAccessor
import com.brinotec.brinotec.core.features.tour.TourUuid
import com.brinotec.brinotec.database.entities.tourUuid
import javax.inject.Inject

internal class RemoteTourAccessorImpl @Inject constructor(
    private val createTourUseCase: CreateTourUseCase
): RemoteTourAccessor {

    override suspend fun getOrCreateRemoteTour(tourId: TourId): TourUuid? {
        // The id is passed in its string form, and a null lookup result yields null.
        return createTourUseCase.getTourWithWebId(tourId.toString())?.tourUuid
    }
}
