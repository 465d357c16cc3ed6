/*
 * Models a serializable request body that carries optional user account fields, including a list
 * of UserGoal values.
 */
package com.brinotec.brinotec.api.v4.requests

import com.brinotec.brinotec.api.v4.models.UserGoal
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when the incoming data omits any of them.
 */
@Serializable
class UpdateUserRequest (
    val email: String? = null,
    val role: String? = null,
    val goals: List<UserGoal>? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val organisationName: String? = null,
    val password: String? = null,
    val acceptedTerms: Boolean? = null,
    val acceptedNewsletter: Boolean? = null,
    val countryCode: String? = null,
)
