/*
 * Downloads a video into the caller's composite file transaction and, on success, fills in its
 * duration before inserting the entity through the video DAO.
 */
package com.brinotec.brinotec.sync.usecases

import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.database.entities.VideoEntity
import okhttp3.HttpUrl

internal class DownloadVideosAction(
    private val impl: DownloadTourMediaUseCaseImpl,
    private val mediaItem: VideoEntity,
    private val downloadUrl: HttpUrl
) {
    suspend operator fun invoke(transaction: CompositeFileTransaction) {
        val result = impl.downloadRemoteMediaUseCase.downloadRemoteMedia(
            mediaItem = mediaItem,
            remoteUrl = downloadUrl,
            compositeFileTransaction = transaction
        )
        val checkedResult = with(impl) { result.throwIfNoConnectivity() }

        if (checkedResult is CResult.Success) {
            // The duration is read from the success value and truncated to whole seconds, so a
            // 90.7-second clip is stored as 90.
            mediaItem.duration =
                impl.videoDurationProvider.getDuration(checkedResult.value).inWholeSeconds.toInt()

            impl.dbManager.videoDao.insertVideo(mediaItem)
        }
    }
}
