/*
 * Brings local media items still marked as rendering up to date with the server's copies for one
 * tour. The entry method walks the local items, fetches each media kind's remote list on first
 * need and hands each item to a handler for its kind. The photo and panorama handlers download the
 * rendered file through the injected download use cases, while the video handler only changes the
 * stored status. On success a handler marks the entity RENDERED, saves it through its DAO and
 * deletes the zip kept from the upload. Database writes and zip deletion run on the IO dispatcher
 * as non-cancellable blocks, so cancellation cannot leave a status saved without its zip cleanup.
 */
package com.brinotec.brinotec.sync.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.PanoramaApi
import com.brinotec.brinotec.api.v4.PhotoApi
import com.brinotec.brinotec.api.v4.VideoApi
import com.brinotec.brinotec.api.v4.models.Panorama
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.models.Video
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.dao.PanoDao
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.dao.VideoDao
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.download.DownloadPhotoUseCase
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.FileUtils
import com.brinotec.brinotec.framework.utils.TimestampUtils
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Response

/**
 * Holds no state between calls; the remote lists are cached only within a single call of the entry
 * method.
 */
class DownloadTourRenderingMediaUseCase @Inject constructor(
    private val videoDao: VideoDao,
    private val photoApi: PhotoApi,
    private val panoramaApi: PanoramaApi,
    private val photoDao: PhotoDao,
    private val panoDao: PanoDao,
    private val videoApi: VideoApi,
    private val nodalFileManager: NodalFileManager,
    private val downloadRemoteMediaUseCase: DownloadRemoteMediaUseCase,
    private val downloadPhotoUseCase: DownloadPhotoUseCase,
    private val exceptionLogger: ExceptionLogger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Checks the local media items still in RENDERING state against the tour's remote photos,
     * panoramas and videos and stores the rendered results locally
     */
    suspend fun downloadTourRenderingContent(
        tourEntity: TourEntity,
        localRenderingMediaItems: List<MediaItem>,
    ) {
        val tourUUID = tourEntity.tourUUID
        // Each remote list is fetched at most once and reused for the following media items
        var tourPhotos: List<Photo>? = null
        var tourPanoramas: List<Panorama>? = null
        var tourVideos: List<Video>? = null
        // Items that are not photo, panorama or video entities are skipped without any request.
        localRenderingMediaItems.forEach { mediaItem ->
            if (mediaItem is PhotoEntity) {
                // A failed request still stores a non-null empty list, so the photo list is not
                // requested again for later photos in the same pass.
                val photos = tourPhotos ?: doRequestOrEmpty {
                    photoApi.getTourPhotos(tourUUID)
                }.also { tourPhotos = it }
                // An empty list, whether the request failed or the tour has no photos, skips the
                // item, so it is not aged towards FAILED in this pass either.
                if (photos.isNotEmpty()) {
                    downloadRenderedPhoto(mediaItem, photos)
                }
            } else if (mediaItem is PanoEntity) {
                val panoramas = tourPanoramas ?: doRequestOrEmpty {
                    panoramaApi.getTourPanoramas(tourUUID)
                }.also { tourPanoramas = it }
                if (panoramas.isNotEmpty()) {
                    downloadRenderedPanorama(mediaItem, panoramas)
                }
            } else if (mediaItem is VideoEntity) {
                val videos = tourVideos ?: doRequestOrEmpty {
                    videoApi.getTourVideos(tourUUID)
                }.also { tourVideos = it }
                if (videos.isNotEmpty()) {
                    downloadRenderedVideo(mediaItem, videos)
                }
            }

        }
    }

    /**
     * Any result other than CResult.Success becomes an empty list, so callers cannot tell a failed
     * request from a tour with no media of that kind.
     */
    private suspend fun <T> doRequestOrEmpty(block: suspend () -> Response<List<T>>): List<T> {
        val response = doRequest(TAG, block)
        return if (response is CResult.Success) {
            response.value
        } else {
            emptyList()
        }
    }

    private suspend fun downloadRenderedVideo(
        videoEntity: VideoEntity,
        remoteVideos: List<Video>,
    ) {
        // Videos are matched on the remote uuid, while photos and panoramas are matched on their
        // own id fields against the local uuid.
        val video = remoteVideos.firstOrNull { it.uuid == videoEntity.uuid }
        if (video == null) {
            // A video missing remotely is only handled once it is older than the rendering limit
            val createdAt = TimestampUtils.parseTimestamp(videoEntity.id).toEpochMilli()
            val age = (System.currentTimeMillis() - createdAt).toDuration(DurationUnit.MILLISECONDS)
            if (age < MAX_RENDERING_TIME) return
        }
        // Both a found video and a missing one past the limit reach this block. No file is
        // downloaded for videos.
        withContext(ioDispatcher + NonCancellable) {
            videoEntity.processStatus = MediaItem.ProcessStatus.RENDERED
            videoDao.updateVideo(videoEntity)

            val zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(videoEntity)
            FileUtils.deleteQuietly(zipUploadedFilePath)
        }
    }

    private suspend fun downloadRenderedPhoto(
        photoEntity: PhotoEntity,
        remotePhotos: List<Photo>,
    ) {
        // The remote photoId is compared with the local uuid.
        val photo = remotePhotos.firstOrNull { it.photoId == photoEntity.uuid }
        if (photo == null) {
            setMediaItemToFailedStatusIfOutdated(photoEntity)
            return
        }
        LogInstrumentation.i(TAG, "downloadRenderedPhotos: Downloading photo with id: ${photo.photoId}")
        // The download runs before any status change, so RENDERED is saved only when the file has
        // reached local storage.
        val photoDownloadResult = downloadPhotoUseCase.downloadPhotoToLocalStorage(photoEntity, photo)
        if (photoDownloadResult is CResult.Success) {
            withContext(ioDispatcher + NonCancellable) {
                photoEntity.processStatus = MediaItem.ProcessStatus.RENDERED
                // webID holds the server's numeric id converted to Int.
                photoEntity.webID = photo.id.toInt()
                photoEntity.isPurchased = photo.purchased
                photoDao.updatePhoto(photoEntity)

                val zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(photoEntity)
                FileUtils.deleteQuietly(zipUploadedFilePath)
            }
        } else if (photoDownloadResult is CResult.Failure) {
            // A failed download is treated like a missing photo: the item turns FAILED only if it
            // was uploaded at least five days ago.
            setMediaItemToFailedStatusIfOutdated(photoEntity)
        }

    }

    private suspend fun downloadRenderedPanorama(
        panoramaEntity: PanoEntity,
        remotePanoramas: List<Panorama>,
    ) {
        val panorama = remotePanoramas.firstOrNull { it.panoramaId == panoramaEntity.uuid }
        // The URL is null when mediumThumbUrl is absent or cannot be parsed as an http or https
        // URL, and either case counts as not available.
        val highResUrl = panorama?.mediumThumbUrl?.toHttpUrlOrNull()
        if (panorama == null || highResUrl == null) {
            setMediaItemToFailedStatusIfOutdated(panoramaEntity)
            return
        }
        LogInstrumentation.i(TAG, "downloadRenderedPanoramas: Downloading panorama with id: ${panorama.panoramaId}")
        val downloadResult = downloadRemoteMediaUseCase.downloadRemoteMedia(panoramaEntity, highResUrl)
        // A failed panorama download has no else branch, so the item stays in rendering state and
        // is checked again on a later call.
        if (downloadResult is CResult.Success) {
            withContext(ioDispatcher + NonCancellable) {
                panoramaEntity.processStatus = MediaItem.ProcessStatus.RENDERED
                panoramaEntity.webID = panorama.id.toInt()
                panoramaEntity.publicAccessUrl = panorama.previewUrl
                panoramaEntity.isPurchased = panorama.purchased
                panoDao.updatePano(panoramaEntity)

                val zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(panoramaEntity)
                FileUtils.deleteQuietly(zipUploadedFilePath)
            }
        }
    }

    /**
     * To prevent endless RENDERING, we should check timestamp of uploaded media. If the media go
     * past threshold we mark it as FAILED
     */
    private suspend fun setMediaItemToFailedStatusIfOutdated(mediaItem: MediaItem) {
        // Compared in milliseconds against the current clock. For example, an upload three days
        // ago gives three days, which is below five, so the method returns and the item stays in
        // rendering state.
        val age = (System.currentTimeMillis() - mediaItem.uploadedTimestamp).toDuration(DurationUnit.MILLISECONDS)
        if (age < MAX_RENDERING_TIME) return
        exceptionLogger.logException("Outdated RENDERING media item detected (possibly deleted remotely), switching status to FAILED : ", TAG, mediaItem.uuid)
        withContext(ioDispatcher + NonCancellable) {
            mediaItem.processStatus = MediaItem.ProcessStatus.FAILED
            // Only photo and panorama entities are saved here; for any other MediaItem the FAILED
            // status is set on the object alone.
            if (mediaItem is PhotoEntity) {
                photoDao.updatePhoto(mediaItem)

            } else if (mediaItem is PanoEntity) {
                panoDao.updatePano(mediaItem)
            }

            // The zip is deleted for any media type once the item is past the limit.
            val zipUploadedFilePath = nodalFileManager.getZipUploadedFilePath(mediaItem)
            FileUtils.deleteQuietly(zipUploadedFilePath)
        }
    }

    companion object {
        /**
         * One five-day limit is shared by the video age check and
         * setMediaItemToFailedStatusIfOutdated.
         */
        private val MAX_RENDERING_TIME = 5.toDuration(DurationUnit.DAYS)
    }
}
