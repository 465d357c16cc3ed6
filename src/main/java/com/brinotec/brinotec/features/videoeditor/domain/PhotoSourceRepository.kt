/*
 * Declares photo lookup within a tour: one photo by id, null when absent, or the tour's photos as
 * a stream.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId

import kotlinx.coroutines.flow.Flow

interface PhotoSourceRepository {
    suspend fun getPhoto(photoId: PhotoId, tourId: TourId): PhotoSource?
    fun getPhotosForTour(tourId: TourId): Flow<List<PhotoSource>>
}
