/*
 * Parcelable wrapper around a sequence id string, so it can travel through Android bundles, and
 * its toString gives just the raw value.
 */
package com.brinotec.brinotec.features.videoeditor.domain.sequence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
data class VideoProjectSequenceId(
    val value: String
) : Parcelable {

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Builds a fresh id from a random UUID string.
         */
        fun random(): VideoProjectSequenceId {
            return VideoProjectSequenceId(UUID.randomUUID().toString())
        }
    }

}
