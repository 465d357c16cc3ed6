/*
 * Serializable pair of optional per-platform hash strings, defaulting to null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class Support(
    val intercomHashIos: String? = null,
    val intercomHashAndroid: String? = null
)
