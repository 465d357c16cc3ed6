/*
 * Serializable enum of usage intents, each encoded as the lowercase string named by its
 * SerialName.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UsageIntent {
    @SerialName("solo")
    SOLO,

    @SerialName("team")
    TEAM,

    @SerialName("unknown")
    UNKNOWN
}
