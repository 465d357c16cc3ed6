/*
 * Describes one captured photo in an exposure bracket: its file, its exposure and ISO, and
 * optionally its role relative to the reference bracket.
 */
package com.brinotec.brinotec.features.capture.bracket

import com.brinotec.brinotec.features.capture.camera.core.ExposureTime
import java.io.File

/**
 * Metadata of a captured bracket.
 */
data class Bracket(
    /**
     * Location of the captured photo on the internal device disk.
     */
    val file: File,
    val exposureTime: ExposureTime,
    val iso: Int,
    val type: BracketType? = null,
) {
    companion object {
        /**
         * Keeps the reference's ISO. An exposure lower than the reference's becomes UNDEREXPOSED,
         * and an equal or higher one becomes OVEREXPOSED.
         */
        fun fromReference(
            referenceBracket: Bracket,
            file: File,
            exposureTime: ExposureTime,
        ): Bracket =
            Bracket(
                file = file,
                exposureTime = exposureTime,
                iso = referenceBracket.iso,
                type = if (exposureTime < referenceBracket.exposureTime) BracketType.UNDEREXPOSED
                else BracketType.OVEREXPOSED,
            )
    }
}
