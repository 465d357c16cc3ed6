/*
 * Groups one capture's metadata for kotlinx serialization: a transaction id, property, photo, user
 * and device values, and a list of per-azimuth bracket entries.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MACaptureMetadata(
    val brinotecTransactionId : String,
    val property               : MetaProperty,
    val photo                  : MetaPhoto,
    val user                   : MetaUser,
    val device                 : MetaDevice,
    val azimuths               : List<MetaAzimuth>
)
