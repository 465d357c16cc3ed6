/*
 * Pairs an image file's exposure time, ISO and optional bracket type with an integer azimuth, with
 * conversions to and from Bracket that copy the shared fields unchanged.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import com.brinotec.brinotec.features.capture.bracket.Bracket
import com.brinotec.brinotec.features.capture.bracket.BracketType
import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import java.io.File

data class AzimuthBracket(
    val file: File,
    val exposureTime: ExposureTime,
    val iso: Int,
    val azimuth: Int,
    val type: BracketType? = null,
) {
    /**
     * Drops the azimuth, so converting back needs it supplied again.
     */
    fun toBracket(): Bracket = Bracket(
        file = file,
        exposureTime = exposureTime,
        iso = iso,
        type = type
    )
}

/**
 * Copies file, exposure time, ISO and type, adding the given azimuth.
 */
fun Bracket.toAzimuthBracket(azimuth: Int): AzimuthBracket = AzimuthBracket(
    file = file,
    exposureTime = exposureTime,
    iso = iso,
    azimuth = azimuth,
    type = type
)
