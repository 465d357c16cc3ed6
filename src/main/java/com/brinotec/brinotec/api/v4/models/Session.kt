/*
 * Serializable pair of a JWT string and its user ID.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class Session(
    val jwt: String,
    val userId: String
)
