/*
 * Saves a video editing project to the remote video maker service. saveProject first gets or
 * creates the remote tour UUID, then waits until every video sequence's asset is online, and only
 * then maps the project with that UUID and uploads it. The upload is reached only after both
 * earlier steps return without throwing.
 */
package com.brinotec.brinotec.features.videoeditor.data.remote

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService
import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.tour.RemoteTourAccessor
import com.brinotec.brinotec.core.features.tour.TourUuid
import com.brinotec.brinotec.core.framework.network.AssetOnlineEnsurer
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.SequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.VideoSequenceAsset
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class RemoteProjectSaver @Inject internal constructor(
    private val apiProjectMapper: ApiProjectMapper,
    private val videoMakerService: VideoMakerService,
    private val assetOnlineEnsurer: AssetOnlineEnsurer,
    private val remoteTourAccessor: RemoteTourAccessor,
) {
    suspend fun saveProject(project: VideoProject, tourId: TourId) {
        val remoteTourUuid = getTourUuid(tourId)

        // Bail out now if there are any assets that don't exist online.
        ensureAssetsAreOnline(project)

        val apiProject = apiProjectMapper.toApiProject(project, remoteTourUuid)
        videoMakerService.saveProject(apiProject)
    }

    private suspend fun getTourUuid(tourId: TourId): TourUuid {
        // A null result becomes an exception here, so saveProject stops before checking any asset
        // or uploading.
        val remoteTourUuid = remoteTourAccessor.getOrCreateRemoteTour(tourId)
            ?: throw IllegalArgumentException("Could not create the remote tour! Are you offline?")
        return remoteTourUuid
    }

    /**
     * Runs one async check per asset at once inside coroutineScope, so a failure in one check
     * cancels the rest and is rethrown to saveProject. Sequences that aren't VideoSequence, or
     * have a null asset, are skipped. Each asset gets its own timeout, five minutes by default.
     */
    private suspend fun ensureAssetsAreOnline(project: VideoProject, timeout: Duration = 5.minutes): List<Unit> =
        coroutineScope {
            project.sequences
                .mapNotNull { (it as? VideoSequence)?.asset }
                .map { asset -> async { ensureAssetIsOnline(asset, timeout = timeout) } }
                .awaitAll()
        }

    /**
     * Passes the asset's video or photo id to the matching ensurer call, with the same timeout.
     */
    private suspend fun ensureAssetIsOnline(asset: SequenceAsset, timeout: Duration) {
        when (asset) {
            is VideoSequenceAsset -> assetOnlineEnsurer.ensureVideoIsOnline(asset.videoId, timeout = timeout)
            is PhotoSequenceAsset -> assetOnlineEnsurer.ensurePhotoIsOnline(asset.photoId, timeout = timeout)
        }
    }
}
