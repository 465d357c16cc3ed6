package com.brinotec.brinotec.api.v4.utils

import com.brinotec.brinotec.api.v4.models.Document
import com.brinotec.brinotec.api.v4.models.Panorama
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.models.Tour
import com.brinotec.brinotec.api.v4.models.Video
import com.brinotec.brinotec.database.entities.DocumentEntity
import com.brinotec.brinotec.database.entities.PanoEntity
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.time.Instant
import java.time.format.DateTimeParseException

/*
 * Utility functions to convert V4 API models to database entities.
 */

/**
 * Convert API Tour to TourEntity for database storage.
 *
 * @param ownerEmail The owner's email address
 * @return TourEntity ready for database insertion/update
 */
fun Tour.toTourEntity(ownerEmail: String): TourEntity {
    // Falls back to the current time when the API timestamp is missing or can't be parsed
    val timestamp = createdAt?.let {
        // Only a parse failure is caught here, and its null drops through to the current-time
        // fallback. Any other exception from TimestampUtils still propagates.
        try {
            TimestampUtils.getTimestamp(TimestampUtils.fromApiFormat(it))
        } catch (e: DateTimeParseException) {
            null
        }
    } ?: TimestampUtils.getCurrentTimestamp()
    // The entity mirrors server state, so it starts not dirty and tied to the cloud account.
    // Missing coordinates are stored as 0.0.
    return TourEntity(
        ownerEmail,
        tourId,
        title,
        name,
        timestamp,
        latitude ?: 0.0,
        longitude ?: 0.0,
        id,
        status = TourEntity.Status.fromValue(status),
        publicAccessUrl = publicAccessUrl,
        clientCreatedAt = clientCreatedAt,
        createdAt = createdAt,
        addressStreet = street,
        addressNumber = number,
        addressPostalCode = postCode,
        addressCity = city,
        addressCountry = country,
        isUploaded = true
    )
}

/**
 * Convert API Photo to PhotoEntity for database storage.
 *
 * @param tourTitle The title of the tour this photo belongs to
 * @return PhotoEntity ready for database insertion/update
 */
fun Photo.toPhotoEntity(tourTitle: String) = PhotoEntity(
    id = createdAt.toEntityTimestamp(),
    tourTitle = tourTitle,
    isPurchased = purchased,
    type = PhotoEntity.HDRType.INTERIOR,
    title = legacyReference?.takeIf { TimestampUtils.titleContainsAndroidTimestamp(it) }
        ?: "Photo_${photoId}_${createdAt.toEntityTimestamp()}",
    processStatus = MediaItem.ProcessStatus.RENDERED,
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    photoUUID = photoId,
    webID = id.toInt()
)

/**
 * Convert API Panorama to PanoEntity for database storage.
 *
 * @param tourTitle The tour title (foreign key)
 * @return PanoEntity ready for database insertion/update
 */
fun Panorama.toPanoramaEntity(tourTitle: String): PanoEntity {
    // When name is null, identifier is null, and string templating writes the text "null" as the
    // first segment of the id.
    val identifier = name?.let { GlobalFunctions.filterPanoLabel(it) }
    // One timestamp serves as both the title and the last id segment, so the two stay in step. The
    // id has the form "<label>-<panoramaId>-<timestamp>".
    val timestamp = createdAt.toEntityTimestamp()
    return PanoEntity(
        tourTitle = tourTitle,
        title = timestamp,
        processStatus = MediaItem.ProcessStatus.RENDERED,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        isPurchased = purchased,
        name = name ?: "",
        panoUUID = panoramaId,
        webID = id.toInt(),
        webPreviewUrl = previewUrl
    )
}

/**
 * Convert API Video to VideoEntity for database storage.
 *
 * @param tourTitle The tour title (foreign key)
 * @return VideoEntity ready for database insertion/update
 */
fun Video.toVideoEntity(tourTitle: String): VideoEntity {
    // The creation timestamp doubles as the entity id. The title below does not depend on it when
    // the HD URL yields a timestamp.
    val timestamp = createdAt.toEntityTimestamp()
    // A null result means no timestamp could be taken from hdUrl, so the title falls back to the
    // uuid plus the creation timestamp.
    val hdUrlTitle = TimestampUtils.extractTimestampFromAwsUrl(hdUrl)
    val videoTitle = if (hdUrlTitle == null) {
        "Video_${uuid}_${timestamp}"
    } else {
        "Video_${hdUrlTitle}"
    }

    return VideoEntity(
        id = timestamp,
        tourTitle = tourTitle,
        title = videoTitle,
        processStatus = MediaItem.ProcessStatus.RENDERED,
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        videoUUID = uuid
    )
}

/**
 * Convert API Document to DocumentEntity for database storage.
 *
 * @param tourTitle The tour title (foreign key)
 * @return DocumentEntity ready for database insertion/update
 */
fun Document.toDocumentEntity(tourTitle: String) = DocumentEntity(
    id = documentUuid,
    tourTitle = tourTitle,
    clientCreatedAt = clientCreatedAt ?: createdAt ?: Instant.now(),
    s3Url = s3Url,
    createdAt = createdAt ?: Instant.now(),
    processStatus = MediaItem.ProcessStatus.RENDERED
)

/**
 * Convert Instant to the timestamp string format used by the entities.
 *
 * @return Timestamp string as produced by TimestampUtils.getTimestamp()
 */
fun Instant.toEntityTimestamp(): String = TimestampUtils.getTimestamp(this)
