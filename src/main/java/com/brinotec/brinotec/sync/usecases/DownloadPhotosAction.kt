/*
 * Downloads a photo to local storage from the API photo model and its entity, inside the caller's
 * composite file transaction, and stores the entity through the photo DAO on success.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.database.entities.PhotoEntity

internal class DownloadPhotosAction(
    private val impl: DownloadTourMediaUseCaseImpl,
    private val mediaItem: PhotoEntity,
    private val photo: Photo
) {

    suspend operator fun invoke(transaction: CompositeFileTransaction) {
        val result = impl.downloadPhotoUseCase.downloadPhotoToLocalStorage(
            photoEntity = mediaItem,
            photo = photo,
            compositeFileTransaction = transaction
        )
        // This is the same connectivity check the other media actions use, and only its returned
        // result decides whether the photo row is written.
        val checkedResult = with(impl) { result.throwIfNoConnectivity() }

        if (checkedResult is CResult.Success) {
            impl.dbManager.photoDao.insertPhoto(mediaItem)
        }
    }
}
