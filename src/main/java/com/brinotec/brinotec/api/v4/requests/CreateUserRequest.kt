/*
 * Holds the request body for creating a user, which kotlinx.serialization decodes. Every field has
 * a default, so a client may leave any key out.
 */
package com.brinotec.brinotec.api.v4.requests

import com.brinotec.brinotec.api.v4.models.UsageIntent
import com.brinotec.brinotec.api.v4.models.UserGoal
import com.brinotec.brinotec.api.v4.models.UserRole
import kotlinx.serialization.Serializable

/**
 * When a key is missing, decoding uses the default shown: goals becomes an empty set, both consent
 * flags become false, and nullable fields become null.
 */
@Serializable
data class CreateUserRequest(
    val role: UserRole? = null,
    val goals: Set<UserGoal> = emptySet(),
    val usageIntent: UsageIntent? = null,

    val password: String = "",
    val email: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val organisationName: String? = null,
    val acceptedNewsletter: Boolean = false,
    val acceptedTerms: Boolean = false,

    val deepLinkParams: Map<String, String>? = null,
    val adjust: Map<String, String>? = null,
    val locale: String? = null,
)
