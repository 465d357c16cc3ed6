/*
 * Transition choices, each paired with the string used as its API value.
 */
package com.brinotec.multiplatform.api.services.videomaker

enum class VideoMakerTransition(internal val apiValue: String) {
    CROSSFADE("crossfade"),
}
