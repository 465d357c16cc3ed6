/*
 * Suspending converter from a TourId to a possibly null String.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.TourId

fun interface LocalToUuidTourIdConverter : IdConverter<TourId, String?> {
}
