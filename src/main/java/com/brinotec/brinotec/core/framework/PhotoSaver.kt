/*
 * Saving a photo takes steps: requestPhotoSaving may return a pending request, which is then
 * passed to save to get a PhotoId, or passed to cancel.
 */
package com.brinotec.brinotec.core.framework

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.TourId

interface PhotoSaver {
    fun requestPhotoSaving(tourId: TourId, offlineOnly: Boolean): PendingPhotoSavingRequest?

    @Throws(IllegalStateException::class)
    suspend fun save(request: PendingPhotoSavingRequest): PhotoId

    fun cancel(request: PendingPhotoSavingRequest)
}
