/*
 * Sorts a measured speed into classes whose upper bounds are their maxSpeed values, and exposes
 * the serializer statically.
 */
package com.brinotec.brinotec.upload

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class UploadSpeed(val maxSpeed: Float) {
    EXTRA_SLOW(0.5f),
    SLOW(1.5f),
    OK(2.5f),
    FAST(5f),
    EXTRA_FAST(0f),
    UNKNOWN(-1f),
    ;

    companion object {
        @JvmStatic
        fun fromSpeed(mbps: Float): UploadSpeed =
            when {
                // Zero and positive infinity count as no measurement.
                mbps == Float.POSITIVE_INFINITY || mbps == 0.0f -> {
                    UNKNOWN
                }

                // Ascending inclusive bounds: 1.5 gives SLOW, 1.6 OK, 6 EXTRA_FAST, and negatives
                // give EXTRA_SLOW.
                mbps <= EXTRA_SLOW.maxSpeed -> {
                    EXTRA_SLOW
                }

                mbps <= SLOW.maxSpeed -> {
                    SLOW
                }

                mbps <= OK.maxSpeed -> {
                    OK
                }

                mbps <= FAST.maxSpeed -> {
                    FAST
                }

                else -> {
                    EXTRA_FAST
                }
            }

        @JvmStatic
        val serializer: KSerializer<UploadSpeed>
            get() = serializer()
    }
}
