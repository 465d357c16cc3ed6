/*
 * Fetches a photo's current remote state by its web ID and brings the local PhotoEntity in line
 * with it. The flow runs remote fetch, then an optional local download, then a database update. A
 * failed fetch or download returns early, so the entity and database stay untouched. The remote
 * result is handed back unchanged on success.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.PhotoApi
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.download.DownloadPhotoUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class GetPhotoAndSyncUseCase @Inject constructor(
    private val photoApi: PhotoApi,
    private val photoDao: PhotoDao,
    private val downloadPhotoUseCase: DownloadPhotoUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * A fetch failure is returned as-is, while a download failure is re-wrapped as a Failure
     * carrying only its error message.
     */
    suspend fun getPhotoAndSync(photoEntity: PhotoEntity): CResult<Photo> {
        val photoResult = doRequest(TAG) {
            photoApi.getPhoto(photoEntity.webID.toString())
        }
        if (photoResult !is CResult.Success) {
            return photoResult
        }
        val photo = photoResult.value

        // Download the photo locally once it has been purchased remotely
        if (photo.purchased && !photoEntity.isPurchased) {
            val downloadResult = downloadPhotoUseCase.downloadPhotoToLocalStorage(
                photoEntity = photoEntity,
                photo = photo,
            )
            if (downloadResult !is CResult.Success) {
                return CResult.Failure(downloadResult.errorMessage)
            }
        }

        // NonCancellable lets the in-place entity changes and the DAO write finish even if the
        // caller is cancelled mid-update.
        withContext(ioDispatcher + NonCancellable) {
            photoEntity.isPurchased = photo.purchased
            // Missing coordinates are stored as 0.0 rather than null.
            photoEntity.latitude = photo.latitude ?: 0.0
            photoEntity.longitude = photo.longitude ?: 0.0
            photoDao.updatePhoto(photo = photoEntity)
        }
        return photoResult
    }
}
