/*
 * Holds the file name, north heading, exposure time and ISO for one bracket shot; the EXIF shutter
 * speed and ISO default to the capture values.
 */
package com.brinotec.brinotec.features.capture.photo.data

import com.brinotec.brinotec.features.capture.camera.core.ExposureTime

data class BracketSavingMetadata(
    val fileName: String,
    val northHeading: Double,
    val exposureTime: ExposureTime,
    val iso: Number,
    val exifShutterSpeed: ExposureTime = exposureTime,
    val exifIso: Number = iso
)
