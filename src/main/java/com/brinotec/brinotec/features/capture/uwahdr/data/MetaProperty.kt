/*
 * Pairs a property's uuid with its title as a serializable value.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import kotlinx.serialization.Serializable

@Serializable
data class MetaProperty(
    val uuid: String,
    val title: String
)
