/*
 * Holds one user uuid string, with its serializer generated by kotlinx.serialization.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaUser(
    val uuid: String,
)
