/*
 * Serializable ID-token sign-in payload whose provider defaults to "google" when omitted.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class CreateSsoRequest(
    val idToken: String,
    val provider: String = "google"
)
