/*
 * Downloads a panorama from the given URL into the caller's composite file transaction and inserts
 * its entity through the pano DAO only after a successful result.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.database.entities.PanoEntity
import okhttp3.HttpUrl

internal class DownloadPanoramasAction(
    private val impl: DownloadTourMediaUseCaseImpl,
    private val mediaItem: PanoEntity,
    private val downloadUrl: HttpUrl
) {
    suspend operator fun invoke(transaction: CompositeFileTransaction) {
        val result = impl.downloadRemoteMediaUseCase.downloadRemoteMedia(
            mediaItem = mediaItem,
            remoteUrl = downloadUrl,
            compositeFileTransaction = transaction
        )
        val checkedResult = with(impl) { result.throwIfNoConnectivity() }

        // A failed result that gets past the connectivity check skips the insert, and the call
        // returns without error.
        if (checkedResult is CResult.Success) {
            impl.dbManager.panoDao.insertPano(mediaItem)
        }
    }
}
