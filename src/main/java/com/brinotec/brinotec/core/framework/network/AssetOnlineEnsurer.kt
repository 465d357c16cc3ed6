package com.brinotec.brinotec.core.framework.network

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.VideoId
import kotlin.time.Duration

/**
 * Each call suspends the caller. The timeout bounds how long it may wait.
 */
internal interface AssetOnlineEnsurer {

    /**
     * Ensures that a photo with the specified [photoId] is available and accessible
     * online within the given [timeout] duration.
     *
     * @param photoId The unique identifier of the photo to be ensured for online availability.
     * @param timeout The maximum duration to wait for the photo to become available online.
     */
    suspend fun ensurePhotoIsOnline(photoId: PhotoId, timeout: Duration)

    /**
     * Ensures that a video with the specified [videoId] is available and accessible
     * online within the given [timeout] duration.
     *
     * @param videoId The unique identifier of the video to be ensured for online availability.
     * @param timeout The maximum duration to wait for the video to become available online.
     */
    suspend fun ensureVideoIsOnline(videoId: VideoId, timeout: Duration)
}
