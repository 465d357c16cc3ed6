/*
 * Lists the roles a user can hold, serialized as the snake_case strings in each SerialName rather
 * than the constant names.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserRole {
    @SerialName("real_estate_agent")
    REAL_ESTATE_AGENT,

    @SerialName("real_estate_broker")
    REAL_ESTATE_BROKER,

    @SerialName("photographer")
    PHOTOGRAPHER,

    @SerialName("short_term_rental")
    SHORT_TERM_RENTAL,

    @SerialName("other")
    OTHER
}
