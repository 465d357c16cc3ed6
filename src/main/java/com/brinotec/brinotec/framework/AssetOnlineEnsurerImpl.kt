/*
 * Makes sure a stored video or photo reaches the RENDERED process status before the caller goes
 * on. It reads the item's row as a database flow with nulls filtered out. If the row is not yet
 * rendered, it starts an upload and then suspends until the same flow emits a rendered row. Both
 * public methods share one generic path over MediaItem.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.network.AssetOnlineEnsurer
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.upload.UploadService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class AssetOnlineEnsurerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoProjectDao: VideoProjectDao,
) : AssetOnlineEnsurer {

    override suspend fun ensureVideoIsOnline(videoId: VideoId, timeout: Duration) {
        val flow = videoProjectDao.getVideoAsFlow(videoId.toString()).filterNotNull()
        ensureMediaItemIsOnline(flow, timeout)
    }

    override suspend fun ensurePhotoIsOnline(photoId: PhotoId, timeout: Duration) {
        val flow = videoProjectDao.getPhotoAsFlow(photoId.toString()).filterNotNull()
        ensureMediaItemIsOnline(flow, timeout)
    }

    private suspend fun <T: MediaItem> ensureMediaItemIsOnline(
        flow: Flow<T>,
        timeout: Duration
    ) {
        // No timeout applies here, and null rows are filtered out, so a missing row suspends until
        // one appears.
        val mediaItem= flow.first()
        // An item that is already rendered returns at once, and no upload starts.
        if (!isOnline(mediaItem)) {
            LogInstrumentation.d(TAG, "Media item $${mediaItem.title} is not online. Starting upload.")
            startUpload(mediaItem)
            // Only this wait is bounded. If no rendered row arrives in time,
            // TimeoutCancellationException reaches the caller, and nothing here stops the upload
            // already started.
            withTimeout(timeout) {
                // This collects the flow afresh, so the current row can satisfy the wait if it
                // became rendered in the meantime.
                flow.first { newMediaItem -> isOnline(newMediaItem) }
                LogInstrumentation.d(TAG, "Media item $${mediaItem.title} is now online.")
            }
        }
    }

    private fun startUpload(mediaItem: MediaItem) {
        UploadService.startUpload(context, arrayListOf(mediaItem))
    }

    /**
     * Returns whether the [MediaItem] has been rendered.
     */
    private fun isOnline(mediaItem: MediaItem) = mediaItem.processStatus == MediaItem.ProcessStatus.RENDERED

    companion object {
        private const val TAG = "AssetOnlineEnsurerImpl"
    }
}
