/*
 * Declares a saver that turns a tour id into a pending bracketing request.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.core.TourId

interface BracketPhotoSaver {
    fun requestPhotoSaver(tourId: TourId): PendingBracketingRequest
}
