/*
 * Wraps entity string fields in typed identifiers: tours by title and tourUUID, videos and photos
 * by title.
 */
package com.brinotec.brinotec.database.entities

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.features.tour.TourUuid

val TourEntity.tourId get() = TourId(title)
val TourEntity.tourUuid get() = TourUuid(tourUUID)
val VideoEntity.videoId get() = VideoId(title)
val PhotoEntity.photoId get() = PhotoId(title)
