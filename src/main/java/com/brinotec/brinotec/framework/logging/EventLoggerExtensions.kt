/*
 * Extension functions on EventLogger that choose an analytics event key for a user action and
 * attach its parameters. Delete and share pick the key from the concrete MediaItem subtype and the
 * multiple flag. Theta panos are routed to Ricoh keys carrying ThetaLogDataRepository data. Videos
 * from the video editor go to VideoEditorLogCategory events. Capture logging copies camera
 * settings from UserPreferences into a parameter map. The JvmName exposes these to Java as static
 * methods of EventLoggerExtensions.
 */
@file:JvmName("EventLoggerExtensions")

package com.brinotec.brinotec.framework.logging

import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.repositories.ThetaLogDataRepository
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem

/**
 * The transaction id is the only parameter, sent under "brinotec_transaction_id".
 */
fun EventLogger.logEventWithTID(eventKey: String, transactionId: String) {
    logEvent(eventKey, mapOf(Pair("brinotec_transaction_id", transactionId)))
}

fun EventLogger.logEventWithTID(eventKey: String) {
    // A new id is generated on every call, so repeated events never share one; for "save_photo"
    // the id is "mobile_save_photo_" followed by a random UUID.
    logEventWithTID(eventKey, LogUtils.createTransactionId(eventKey))
}


fun EventLogger.logOpenPano(thetaLogDataRepository: ThetaLogDataRepository, panoEntity: PanoEntity) {
    // If the repository returns null for a Theta pano, the Ricoh event still fires with an empty
    // parameter map.
    return if (panoEntity.isTheta) {
        logEvent(LogEvents.ACTION_RICOH_OPEN_PANO, thetaLogDataRepository.getThetaLogData(panoEntity)?.toMap() ?: emptyMap())
    } else {
        logEvent(LogEvents.ACTION_OPEN_PANO)
    }
}

fun EventLogger.logDeletePano(thetaLogDataRepository: ThetaLogDataRepository, panoEntity: PanoEntity, multiple: Boolean) {
    return if (panoEntity.isTheta) {
        // The Ricoh delete key has no multiple variant, so the multiple flag only affects
        // non-Theta panos.
        logEvent(LogEvents.ACTION_RICOH_DELETE_PANO, thetaLogDataRepository.getThetaLogData(panoEntity)?.toMap() ?: emptyMap())
    } else {
        logEvent(if(multiple) LogEvents.ACTION_DELETE_PANO_MULTIPLE else LogEvents.ACTION_DELETE_PANO)
    }
}

fun EventLogger.logDeleteMediaItem(thetaLogDataRepository: ThetaLogDataRepository, mediaItem: MediaItem, multiple: Boolean) {
    // Only these five subtypes are matched; any other MediaItem logs nothing, and documents are
    // deliberately skipped.
    when(mediaItem) {
        is PhotoEntity -> logEvent(if(multiple) LogEvents.ACTION_DELETE_PHOTO_MULTIPLE else LogEvents.ACTION_DELETE_PHOTO)
        is PanoEntity -> logDeletePano(thetaLogDataRepository, mediaItem, multiple)
        is VideoEntity -> {
            // Editor-made videos log the editor's own event keyed by tour title, and the multiple
            // flag is ignored.
            if (mediaItem.isFromVideoEditor) {
                    logEvent(VideoEditorLogCategory.deleteVideo(tourId = mediaItem.tourTitle))
            } else {
                logEvent(if(multiple) LogEvents.ACTION_DELETE_VIDEO_MULTIPLE else LogEvents.ACTION_DELETE_VIDEO)
            }
        }
        is CubiEntity -> logEvent(if(multiple) LogEvents.ACTION_DELETE_FLOORPLAN_MULTIPLE else LogEvents.ACTION_DELETE_FLOORPLAN)
        is DocumentEntity -> {
            /* Intentionally empty */
        }
    }
}

fun EventLogger.logShareMediaItem(mediaItem: MediaItem, multiple: Boolean) {
    // Pano shares always log ACTION_SHARE_PANO, whatever the multiple flag is, and Theta panos get
    // no Ricoh share event.
    when(mediaItem) {
        is PhotoEntity -> logEvent(if(multiple) LogEvents.ACTION_SHARE_PHOTO_MULTIPLE else LogEvents.ACTION_SHARE_PHOTO)
        is PanoEntity -> logEvent(LogEvents.ACTION_SHARE_PANO)
        is VideoEntity -> {
            if(mediaItem.isFromVideoEditor){
                logEvent(VideoEditorLogCategory.shareVideo(tourId = mediaItem.tourTitle))
            } else {
                logEvent(if (multiple) LogEvents.ACTION_SHARE_VIDEO_MULTIPLE else LogEvents.ACTION_SHARE_VIDEO)
            }
        }
        is CubiEntity -> {
            /* No share event logged */
        }
        is DocumentEntity -> {
            /* No share event logged */
        }
    }
}

/**
 * Java callers get an extra overload without nativeWideAngle, which then defaults to false.
 */
@JvmOverloads
fun EventLogger.logTakeMedia(userPreferences: UserPreferences, mediaType: MediaItem.MediaType, nativeWideAngle: Boolean = false) {
    // A capacity of 5 fits the largest case: the lens type plus four photo settings.
    val logMap = buildMap(5) {
        // The lens type is put for every media type, so video events carry only this parameter.
        put(LogEvents.PARAM_KEY_LENS_TYPE, if (nativeWideAngle) LogEvents.PARAM_VALUE_NATIVE_WIDE_ANGLE else LogEvents.PARAM_VALUE_STANDARD)
        when (mediaType) {
            MediaItem.MediaType.PHOTO -> {
                put(LogEvents.PARAM_GRID_VISIBLE, userPreferences.isGridVisible.toString())
                put(LogEvents.PARAM_ORIENTATION_GUIDE_VISIBLE, userPreferences.isOrientationGuideVisible.toString())
                // The timer value is sent as its string form, for example "3" for a three-second
                // timer.
                put(LogEvents.PARAM_TIMER_SECONDS, userPreferences.getPhotoTimer().toString())
                put(LogEvents.PARAM_EXTERIOR_MODE_ENABLED, userPreferences.isExteriorModeEnabled.toString())
            }
            MediaItem.MediaType.PANO -> {
                // The shooting mode string is stored as is under pano_mode.
                put(LogEvents.PARAM_PANO_MODE, userPreferences.shootingMode)
            }
            else -> {}
        }
    }

    // Media types other than PHOTO, PANO and VIDEO still build the map but log nothing.
    when(mediaType) {
        MediaItem.MediaType.PHOTO -> logEvent(LogEvents.ACTION_TAKE_PHOTO, logMap)
        MediaItem.MediaType.PANO -> logEvent(LogEvents.ACTION_TAKE_PANO, logMap)
        MediaItem.MediaType.VIDEO -> logEvent(LogEvents.ACTION_TAKE_VIDEO, logMap)
        else -> {}
    }
}

fun EventLogger.logSearchTour(searchQuery: String) {
    // The query is sent verbatim, with no trimming, as the single search_term parameter.
    logEvent(LogEvents.ACTION_SEARCH, mapOf(LogEvents.PARAM_KEY_SEARCH_TERM to searchQuery))
}
