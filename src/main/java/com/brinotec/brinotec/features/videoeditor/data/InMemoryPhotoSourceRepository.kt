/*
 * Keeps photo sources in one in-memory StateFlow, so collectors of getPhotosForTour see every add
 * and remove. The tourId arguments are not used, so every tour sees the same list.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSource
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InMemoryPhotoSourceRepository : PhotoSourceRepository {
    private val photoSources = MutableStateFlow(emptyList<PhotoSource>())

    override fun getPhotosForTour(tourId: TourId): Flow<List<PhotoSource>> =
        photoSources

    override suspend fun getPhoto(photoId: PhotoId, tourId: TourId): PhotoSource? {
        return photoSources.value.firstOrNull { it.photoId == photoId }
    }

    /**
     * Appends without checking ids, so duplicates are kept and getPhoto returns the first match.
     */
    fun addPhoto(photoSource: PhotoSource) {
        photoSources.update {
            it + photoSource
        }
    }

    /**
     * Drops every entry with a matching id. An unknown id leaves the list unchanged.
     */
    fun removePhoto(photoId: PhotoId) {
        photoSources.update {
            it.filter { it.photoId != photoId }
        }
    }
}
