/*
 * Holds one azimuth entry: its integer azimuth, the bracket strings recorded for it, and the
 * bracket named as reference.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaAzimuth(
    val azimuth          : Int,
    val brackets         : List<String>,
    /** Reference bracket for this azimuth. */
    val referenceBracket : String
)
