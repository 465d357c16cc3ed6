/*
 * Buys a photo through the API and then brings the local record in line with the server's answer.
 * A 402 failure becomes an insufficient-credit message, and any other failure is returned
 * unchanged. When the server's purchased flag differs from the stored one, the photo file is
 * downloaded again before the database is touched. The entity is marked purchased only after that
 * download succeeds.
 */
package com.brinotec.brinotec.api.v4.usecases

import com.brinotec.brinotec.api.v4.PhotoApi
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.download.DownloadPhotoUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PurchasePhotoUseCase @Inject constructor(
    private val photoApi: PhotoApi,
    val photoDao: PhotoDao,
    private val downloadPhotoUseCase: DownloadPhotoUseCase,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun purchasePhoto(photoEntity: PhotoEntity): CResult<Photo> {

        val result = doRequest(TAG) { photoApi.purchasePhoto(photoEntity.webID.toString()) }
        if (result is CResult.Failure && result.code == 402) {
            // not enough credits to purchase the photo.
            return CResult.Failure(TextResource.fromStringId(R.string.credit_insufficient_description))
        } else if (result !is CResult.Success) {
            return result
        }

        // we have the photo. Check whether we need to save the file.
        result.value.also { photoJson ->
            if (photoEntity.isPurchased != photoJson.purchased) {
                // For example, a stored false against a server true triggers the download. If it
                // fails, the method returns early, so the entity stays unpurchased in the
                // database.
                val downloadResult = downloadPhotoUseCase.downloadPhotoToLocalStorage(photoEntity, photoJson)
                if (downloadResult !is CResult.Success) {
                    return CResult.Failure(TextResource.fromStringId(R.string.download_error_downloading_unmarked_photo))
                }
            }
        }

        // the photo is purchased, so mark this in the database.
        if (result.value.purchased) {
            // NonCancellable lets the update finish even if the caller is cancelled after the
            // server has already completed the purchase. The passed entity itself is changed in
            // place.
            withContext(ioDispatcher + NonCancellable) {
                photoEntity.isPurchased = true
                photoDao.updatePhoto(photoEntity)
            }
        }
        // A successful result is returned even when the server reports purchased as false.
        return result
    }
}
