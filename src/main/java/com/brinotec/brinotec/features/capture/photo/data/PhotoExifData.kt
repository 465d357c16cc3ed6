/*
 * Reads exposure time, ISO and GPS position from a photo file's EXIF tags into PhotoExifData,
 * giving null for each value whose tag is missing.
 */
package com.brinotec.brinotec.features.capture.photo.data

import androidx.exifinterface.media.ExifInterface
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class PhotoExifData(
    val exposureTime: ExposureTime?,
    val iso: Int?,
    val latitude: Double?,
    val longitude: Double?
)
fun File.getPhotoExifData(): PhotoExifData {
    val exif = ExifInterface(this)
    /**
     * A missing tag falls back to 0.0, which becomes null; a stored 0.01 becomes a 10 ms duration.
     */
    val exposureTime = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        .takeIf { it > 0.0 }
        ?.toDuration(DurationUnit.SECONDS)
        ?.let { ExposureTime.fromDuration(it) }
    val iso = exif.getAttributeInt(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, -1)
        .takeIf { it >= 0 }
    val latLon = exif.latLong
    /**
     * latLong holds latitude then longitude, or is null when the file has no GPS tags.
     */
    return PhotoExifData(exposureTime, iso, latLon?.get(0), latLon?.get(1))
}
