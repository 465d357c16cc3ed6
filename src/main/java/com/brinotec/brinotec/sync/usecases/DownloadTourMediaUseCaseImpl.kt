/*
 * Downloads a tour's photos, panoramas, videos and documents for offline use. downloadTour lets
 * only one tour download run at a time, runs DownloadTourSetup inside a Room transaction, and
 * turns an IOException into a Failure carrying the connection-lost message. Each per-type function
 * fetches the remote list, skips items already stored, and passes each new item to a
 * DownloadController. The controller allows at most four downloads at once and launches them in
 * its own scope. throwIfNoConnectivity turns a failed request into an IOException when the network
 * is down, which ends the whole tour download.
 */
package com.brinotec.brinotec.sync.usecases

import android.util.Log
import androidx.room.withTransaction
import com.brinotec.brinotec.api.v4.DocumentApi
import com.brinotec.brinotec.api.v4.PanoramaApi
import com.brinotec.brinotec.api.v4.PhotoApi
import com.brinotec.brinotec.api.v4.VideoApi
import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.api.v4.utils.doRequest
import com.brinotec.brinotec.api.v4.utils.toDocumentEntity
import com.brinotec.brinotec.api.v4.utils.toPanoramaEntity
import com.brinotec.brinotec.api.v4.utils.toPhotoEntity
import com.brinotec.brinotec.api.v4.utils.toTourEntity
import com.brinotec.brinotec.api.v4.utils.toVideoEntity
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.download.DownloadPhotoUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The fields marked internal are read by the helper classes that receive this instance, such as
 * DownloadTourSetup and the Download*Action classes.
 */
class DownloadTourMediaUseCaseImpl @Inject constructor(
    private val photoApi: PhotoApi,
    private val panoramaApi: PanoramaApi,
    private val videoApi: VideoApi,
    private val documentApi: DocumentApi,
    private val networkAvailabilityChecker: NetworkAvailabilityChecker,
    internal val dbManager: DbManager,
    internal val downloadRemoteMediaUseCase: DownloadRemoteMediaUseCase,
    internal val downloadPhotoUseCase: DownloadPhotoUseCase,
    internal val videoDurationProvider: VideoDurationProvider,
) : DownloadTourMediaUseCase {

    /**
     * The lock belongs to this instance, so a second downloadTour call suspends until the first
     * one returns.
     */
    private val mutex = Mutex()

    override suspend fun downloadTour(
        userEmail: String,
        tour: Tour,
    ): CResult<Unit> {
        mutex.withLock {
            Log.i(TAG, "downloadTour: Downloading media for tour ${tour.title}")
            // Only IOException is caught here. Any other exception leaves withLock, which releases
            // the lock, and reaches the caller.
            try {
                doDownloadTour(userEmail, tour)
            } catch (ex: IOException) {
                // No connectivity detected, abort.
                Log.e(TAG, "Fatal tour media download error: no connectivity detected for tour ${tour.title}")
                // withLock is inline, so this return leaves downloadTour directly and the lock is
                // still released.
                return CResult.Failure(TextResource.fromStringId(R.string.InternetConnectionLost))
            }
            return CResult.Success(Unit)
        }
    }

    private suspend fun doDownloadTour(userEmail: String, tour: Tour) {
        // Room rolls the transaction back if the block throws, so a connectivity abort drops the
        // database writes made during setup.
        dbManager.withTransaction {
            DownloadTourSetup(tour, userEmail, this@DownloadTourMediaUseCaseImpl)()
        }
    }

    /**
     * A result that is not CResult.Error comes back at once with no delay. An Error waits one
     * second, then either throws if the device is offline or comes back unchanged.
     */
    internal suspend fun <T> CResult<T>.throwIfNoConnectivity(): CResult<T> {
        if (this !is CResult.Error) return this

        // On error, check network connectivity after a short delay.
        delay(1000)

        if (!networkAvailabilityChecker.isNetworkAvailable()) {
            // The Error's throwable becomes the cause, so the original request failure stays
            // visible in the exception.
            throw IOException(throwable)
        }

        return this
    }

    internal class DownloadController(
        private val coroutineScope: CoroutineScope,
        val fileTransaction: CompositeFileTransaction,
    ) {
        companion object {
            private const val DOWNLOAD_PARALLELISM = 4
        }

        /**
         * With four permits, the fifth launchDownload call suspends until a permit becomes free.
         */
        val semaphore = Semaphore(DOWNLOAD_PARALLELISM)

        suspend fun launchDownload(downloadBlock: suspend (CompositeFileTransaction) -> Unit) {
            // The permit is taken before launching, so the loop that lists the items is held back,
            // rather than piling up coroutines.
            semaphore.acquire()

            // The job runs in the controller's scope, not the caller's, so launchDownload returns
            // as soon as the job is started.
            coroutineScope.launch {
                DownloadControllerLaunchDownload(downloadBlock, this@DownloadController)(this)
            }
        }
    }

    // Throws IOException when the request failed and the network is unavailable.
    internal suspend fun downloadPhotos(tourEntity: TourEntity, downloadController: DownloadController) {
        // doRequest wraps the API call into a CResult.
        val photosResponse = doRequest(TAG) { photoApi.getTourPhotos(tourEntity.tourUUID) }
        // A failed result that passed the connectivity check makes the function return early
        // without queuing any photo.
        val remotePhotos = photosResponse.throwIfNoConnectivity()
            .let { (it as? CResult.Success)?.value ?: return }

        remotePhotos.forEach { photo ->
            val photoEntity = photo.toPhotoEntity(tourEntity.title)

            // A photo counts as present when its numeric id, photoId and the entity title all
            // match a stored row. Present photos are not downloaded again.
            val photoExistsInDB = dbManager.photoDao.containsPhoto(photo.id.toInt(), photo.photoId, photoEntity.title)
            // Check if photo is not already downloaded
            if (!photoExistsInDB) {
                downloadController.launchDownload { DownloadPhotosAction(this, photoEntity, photo)(it) }
            }
        }
    }

    // Throws IOException when the request failed and the network is unavailable.
    internal suspend fun downloadPanoramas(tourEntity: TourEntity, downloadController: DownloadController) {
        val panosResponse = doRequest(TAG) { panoramaApi.getTourPanoramas(tourEntity.tourUUID) }
        val remotePanos = panosResponse.throwIfNoConnectivity()
            .let { (it as? CResult.Success)?.value ?: return }

        remotePanos.forEach { pano ->
            val panoUrl = pano.mediumThumbUrl?.toHttpUrlOrNull() ?: return@forEach
            val panoEntity = pano.toPanoramaEntity(tourEntity.title)

            val panoExistsInDB = dbManager.panoDao.containsPano(pano.id.toInt(), pano.panoramaId, panoEntity.title)
            if (!panoExistsInDB) {
                downloadController.launchDownload { DownloadPanoramasAction(this, panoEntity, panoUrl)(it) }
            }
        }
    }

    // Throws IOException when the request failed and the network is unavailable.
    internal suspend fun downloadVideos(tourEntity: TourEntity, downloadController: DownloadController) {
        val videosResponse = doRequest(TAG) { videoApi.getTourVideos(tourEntity.tourUUID) }
        val remoteVideos = videosResponse.throwIfNoConnectivity()
            .let { (it as? CResult.Success)?.value ?: return }

        remoteVideos.forEach { video ->
            val videoUrl = video.hdUrl?.toHttpUrlOrNull() ?: return@forEach
            val videoEntity = video.toVideoEntity(tourEntity.title)

            // A video is matched on entity id, title and the remote uuid. Videos without a
            // parseable hdUrl were already skipped above.
            val videoExistsInDB = dbManager.videoDao.containsVideo(videoEntity.id, videoEntity.title, video.uuid)
            // Check if video is not already downloaded
            if (!videoExistsInDB) {
                downloadController.launchDownload { DownloadVideosAction(this, videoEntity, videoUrl)(it) }
            }
        }
    }

    // Throws IOException when the request failed and the network is unavailable.
    internal suspend fun downloadDocuments(tourEntity: TourEntity, downloadController: DownloadController) {
        val docsResponse = doRequest(TAG) { documentApi.getTourDocuments(tourEntity.tourUUID) }
        val remoteDocuments = docsResponse.throwIfNoConnectivity()
            .let { (it as? CResult.Success)?.value ?: return }

        remoteDocuments.forEach { document ->
            val docUrl = document.s3Url?.toHttpUrlOrNull() ?: return@forEach
            val docEntity = document.toDocumentEntity(tourEntity.title)

            // A document is matched on its uuid alone, unlike the other media types, which compare
            // several fields.
            val docExistsInDB = dbManager.documentDao.containsDocument(docEntity.uuid)
            if (!docExistsInDB) {
                downloadController.launchDownload { DownloadDocumentsAction(this, docEntity, docUrl)(it) }
            }
        }
    }
}
