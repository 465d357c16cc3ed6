/*
 * Turns a tour's photos into PhotoSource values that pair each photo id with its preview file path
 * from MediaItemPreviewProvider. The stream form maps every list the DAO flow emits. The
 * single-photo lookup builds the path directly from the tour and photo ids on the IO dispatcher.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.database.entities.photoId
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSource
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.pojo.MediaItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DatabasePhotoSourceRepository @Inject constructor(
    val videoProjectDao: VideoProjectDao,
    val mediaItemPreviewProvider: MediaItemPreviewProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PhotoSourceRepository {

    /**
     * Each DAO emission becomes a new list. Unlike getPhoto, no file existence check is made here
     * and no dispatcher switch is applied.
     */
    override fun getPhotosForTour(tourId: TourId): Flow<List<PhotoSource>> =
        videoProjectDao.getPhotosForTour(tourId.toString()).map { entities ->
            entities.map { entity ->
                PhotoSource(
                    photoId = entity.photoId,
                    file = mediaItemPreviewProvider.getMediaItemPreviewPath(entity)
                )
            }
        }

    // Returns null when the preview file for the photo is not on disk.
    override suspend fun getPhoto(photoId: PhotoId, tourId: TourId): PhotoSource? = withContext(ioDispatcher) {
        // The path comes only from the media type, the tour id string and the photo id string, so
        // the database is not read here.
        val photoSource = PhotoSource(
            photoId = photoId,
            file = mediaItemPreviewProvider.getMediaItemPreviewPath(
                MediaItem.MediaType.PHOTO,
                tourId.toString(),
                photoId.toString()
            )
        )
        if (photoSource.file.exists()) photoSource else null
    }
}
