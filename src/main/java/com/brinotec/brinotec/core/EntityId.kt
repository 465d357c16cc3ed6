/*
 * Derives a TourOwner's TourId directly from its tourTitle string.
 */
package com.brinotec.brinotec.core

import com.brinotec.brinotec.core.TourId.Companion.toTourId

inline val TourOwner.tourId: TourId
    get() = tourTitle.toTourId()
