/*
 * Downloads one document's remote file into a caller-supplied composite file transaction, then
 * records the document entity in the database only when the download result is a success.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.database.entities.DocumentEntity
import okhttp3.HttpUrl

internal class DownloadDocumentsAction(
    private val impl: DownloadTourMediaUseCaseImpl,
    private val mediaItem: DocumentEntity,
    private val downloadUrl: HttpUrl
) {

    suspend operator fun invoke(transaction: CompositeFileTransaction) {
        val result = impl.downloadRemoteMediaUseCase.downloadRemoteMedia(
            mediaItem = mediaItem,
            remoteUrl = downloadUrl,
            compositeFileTransaction = transaction
        )
        // Evaluated inside impl's scope so the connectivity check resolves against impl; the
        // result it returns decides the insert below.
        val checkedResult = with(impl) { result.throwIfNoConnectivity() }

        if (checkedResult is CResult.Success) {
            impl.dbManager.documentDao.insertDocument(mediaItem)
        }
    }
}
