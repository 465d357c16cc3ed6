package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.TourId

/**
 * Returns a non-null TourUuid whether the tour was found or created.
 */
fun interface RemoteTourAccessor {
    /**
     * Gets or creates a remote tour.
     */
    suspend fun getOrCreateRemoteTour(tourId: TourId): TourUuid?
}
