/*
 * Serializable request body holding a single email address string.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class EmailAvailabilityRequest(
    val emailAddress: String
)
