/*
 * Lists the goals a user can choose; each SerialName maps a constant to the snake_case string used
 * on the wire instead of its Kotlin name.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserGoal {
    @SerialName("immersive_content")
    IMMERSIVE_CONTENT,

    @SerialName("maximise_reach")
    MAXIMISE_REACH,

    @SerialName("qualify_prospect")
    QUALIFY_PROSPECT,

    @SerialName("quality_assets")
    QUALITY_ASSETS,

    @SerialName("take_better_photos")
    TAKE_BETTER_PHOTOS,

    @SerialName("edit_photos")
    EDIT_PHOTOS,

    @SerialName("virtual_tours")
    VIRTUAL_TOURS,

    @SerialName("videos")
    VIDEOS,

    @SerialName("floorplans")
    FLOORPLANS,

    /**
     * Under default kotlinx settings, decoding any string other than these ten names fails.
     */
    @SerialName("social_networks")
    SOCIAL_NETWORKS
}
