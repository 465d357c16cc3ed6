package com.brinotec.brinotec.core.framework

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId

/**
 * Save videos.
 * */
interface VideoSaver {

    /**
     * Request to save a video.
     * @param tourId The [TourId] of the video.
     * @param origin The origin of the video.
     * @return A [PendingVideoSavingRequest] that can be used to save the video later.
     * */
    @Throws(IllegalStateException::class)
    fun requestVideoSaving(
        tourId: TourId,
        origin: Origin,
        offlineOnly: Boolean
    ): PendingVideoSavingRequest

    /**
     * Save a video from a [PendingVideoSavingRequest].
     * @param request The [PendingVideoSavingRequest] to save.
     * @return The [VideoId] of the saved video.
     * */
    @Throws(IllegalStateException::class)
    suspend fun save(request: PendingVideoSavingRequest): VideoId

    /**
     * Origin of the video.
     * */
    enum class Origin {
        /**
         * Entries record where a save request came from. Reordering them changes their ordinal
         * values.
         */
        VIDEO_CAPTURE,
        VIDEO_EDITOR,
        VIDEO_IMPORT
    }
}
