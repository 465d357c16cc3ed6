/*
 * Builds VideoSource values for a tour's videos by finding each video's preview file and reading
 * its duration and orientation from the file's metadata. getVideosForTour runs getVideo again for
 * every entity each time the database flow emits, so each emission reopens every file on the IO
 * dispatcher. getVideo pairs the path from MediaItemPreviewProvider with the metadata that
 * getVideoMetadata reads.
 */
package com.brinotec.brinotec.features.videoeditor.data

import android.media.MediaMetadataRetriever
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.media.durationInMillis
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.database.entities.videoId
import com.brinotec.brinotec.features.videoeditor.domain.VideoSource
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository
import com.brinotec.brinotec.framework.MediaItemPreviewProvider
import com.brinotec.brinotec.framework.pojo.MediaItem
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DatabaseVideoSourceRepository @Inject constructor(
    private val videoProjectDao: VideoProjectDao,
    private val mediaItemPreviewProvider: MediaItemPreviewProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : VideoSourceRepository {
    /**
     * Videos come from the DAO query that leaves out projects. The list keeps the DAO's order and
     * is rebuilt in full on every emission.
     */
    override fun getVideosForTour(tourId: TourId): Flow<List<VideoSource>> =
        videoProjectDao.getVideosExcludingProjects(tourId.toString())
            .map { videoEntities ->
                videoEntities.map { getVideo(it.videoId, tourId) }
            }

    override suspend fun getVideo(videoId: VideoId, tourId: TourId): VideoSource =
        withContext(ioDispatcher) {
            val path = mediaItemPreviewProvider.getMediaItemPreviewPath(
                MediaItem.MediaType.VIDEO,
                tourId.toString(),
                videoId.toString()
            )
            val metadata = getVideoMetadata(path)
            VideoSource(
                videoId = videoId,
                file = path,
                duration = metadata.duration,
                orientation = metadata.orientation
            )
        }

    /**
     * setDataSource runs before any extraction. A width, height or rotation that is absent or not
     * numeric becomes 0; for example, a null rotation gives 0.
     */
    private fun getVideoMetadata(file: File): VideoMetadata {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.absolutePath)
            return VideoMetadata(
                duration = retriever.durationInMillis
                    .toDuration(DurationUnit.MILLISECONDS),
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    .toIntOrZero(),
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    .toIntOrZero(),
                rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    .toIntOrZero()
            )
        } finally {
            // The release call sits in finally, so the retriever is freed even when setDataSource
            // or extraction throws. An IOException from release is dropped, so it cannot replace
            // the result or the earlier exception.
            try {
                retriever.release()
            } catch (e: IOException) {
                // ignore
            }
        }
    }

    private fun String?.toIntOrZero(): Int =
        this?.toIntOrNull() ?: 0
}
