/*
 * Contract for opening a tour by id, either alone, with media item counts, or with a media type.
 */
package com.brinotec.brinotec.core.framework.navigation

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemCounts

interface TourNavigator {

    fun openTour(tourId: TourId)

    fun openTour(tourId: TourId, mediaItemCounts: MediaItemCounts)

    fun openTour(tourId: TourId, mediaType: MediaItem.MediaType)
}
