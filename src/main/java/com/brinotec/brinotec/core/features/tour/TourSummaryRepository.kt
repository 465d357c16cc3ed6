package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.TourId

/**
 * TourSummaryRepository provides access to tour summary objects.
 */
fun interface TourSummaryRepository {
    /**
     * Not suspending and non-null, so callers always get a summary synchronously.
     */
    fun getTourSummary(tourId: TourId): TourSummary
}
