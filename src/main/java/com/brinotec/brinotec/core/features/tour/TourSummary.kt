/*
 * Pairs a tour ID and name with an optional UUID that defaults to null.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.TourId

data class TourSummary (
    val tourId: TourId,
    val name: String,
    val tourUuid: TourUuid? = null
)
