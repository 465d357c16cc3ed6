/*
 * Serializable email and password credentials for creating a session.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class CreateSessionRequest(
    val email: String,
    val password: String
)
