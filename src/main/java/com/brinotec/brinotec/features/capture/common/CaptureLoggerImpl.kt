/*
 * Turns the take, save and discard actions of one capture into analytics events, with the capture
 * type fixed when the logger is created. Dagger's assisted injection supplies the capture type
 * through Factory, and EventLogger and UserPreferences come from the graph. Take events go through
 * the logTakeMedia extension with a media type mapped from the capture type. Save and discard each
 * pick a fixed event name per type, and only save also bumps the important-action counter in user
 * preferences.
 */
package com.brinotec.brinotec.features.capture.common

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger
import com.brinotec.brinotec.features.capture.common.domain.CaptureType
import com.brinotec.brinotec.features.capture.common.domain.CaptureType.FLOORPLAN
import com.brinotec.brinotec.features.capture.common.domain.CaptureType.PANO
import com.brinotec.brinotec.features.capture.common.domain.CaptureType.PHOTO
import com.brinotec.brinotec.features.capture.common.domain.CaptureType.RICOH_THETA
import com.brinotec.brinotec.features.capture.common.domain.CaptureType.VIDEO
import com.brinotec.brinotec.framework.logging.logEventWithTID
import com.brinotec.brinotec.framework.logging.logTakeMedia
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CaptureLoggerImpl @AssistedInject constructor(
    @Assisted private val captureType: CaptureType,
    private val eventLogger: EventLogger,
    private val userPreferences: UserPreferences
) : CaptureLogger {

    /**
     * The capture type is mapped to a media type before logging, so on a RICOH_THETA logger this
     * call throws UnsupportedOperationException instead of logging.
     */
    override fun logTake(isWideAngleInUse: Boolean) {
        eventLogger.logTakeMedia(userPreferences, captureType.toMediaType(), isWideAngleInUse)
    }

    override fun logSave() {
        // None of these when expressions has an else branch, so a new CaptureType value will not
        // compile until every one of them handles it.
        val eventName = when (captureType) {
            PANO -> "save_pano"
            PHOTO -> "save_photo"
            VIDEO -> "save_video"
            RICOH_THETA -> "ricoh_save_pano"
            FLOORPLAN -> "save_floorplan"
        }

        eventLogger.logEventWithTID(eventName)
        // Only saves raise the important-action count; discards do not.
        userPreferences.registerImportantActionCount()
    }

    override fun logDiscard() {
        val eventName = when (captureType) {
            PANO -> "discard_pano"
            PHOTO -> "discard_photo"
            VIDEO -> "discard_video"
            RICOH_THETA -> "ricoh_discard_pano"
            FLOORPLAN -> "discard_floorplan"
        }

        eventLogger.logEvent(eventName)
    }

    private fun CaptureType.toMediaType() = when (this) {
        PANO -> MediaItem.MediaType.PANO
        PHOTO -> MediaItem.MediaType.PHOTO
        VIDEO -> MediaItem.MediaType.VIDEO
        FLOORPLAN -> MediaItem.MediaType.CUBICASA
        RICOH_THETA -> throw UnsupportedOperationException("Ricoh Theta is not yet supported")
    }

    @AssistedFactory
    interface Factory : CaptureLogger.Factory {

        override fun create(captureType: CaptureType): CaptureLoggerImpl
    }
}
