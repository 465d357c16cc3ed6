/*
 * Reads a photo file's EXIF tags into a PhotoExifData, turning a missing exposure time, ISO or
 * location into null.
 */
@file:JvmName("PhotoExifDataKt")

package com.brinotec.brinotec.features.capture.photo.data

import androidx.exifinterface.media.ExifInterface
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Retrieves photo EXIF data.
 *
 * @return Retrieved EXIF data
 */
fun File.getPhotoExifData(): PhotoExifData {
    val exif = ExifInterface(this)

    // The 0.0 default marks a missing tag, and takeUnless drops it along with any negative value,
    // so only a positive number of seconds becomes an ExposureTime.
    val exposureTime = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        .takeUnless { it <= 0.0 }
        ?.toDuration(DurationUnit.SECONDS)
        ?.let { ExposureTime.fromDuration(it) }

    // The -1 default marks a missing tag; zero and above are kept.
    val iso = exif.getAttributeInt(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, -1)
        .takeIf { it >= 0 }

    val latLong = exif.latLong

    // ExifInterface gives latLong as latitude then longitude, or null when the file has no GPS
    // data.
    return PhotoExifData(exposureTime, iso, latLong?.get(0), latLong?.get(1))
}
