/*
 * Parcelable wrapper around a video project id string; random() builds a new id from a random
 * UUID.
 */
package com.brinotec.brinotec.core.features.videoeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
data class VideoProjectId(val value: String) : Parcelable {

    companion object {
        fun random(): VideoProjectId {
            return VideoProjectId(UUID.randomUUID().toString())
        }
    }

    /**
     * Yields the bare string, not the data-class form.
     */
    override fun toString(): String {
        return value
    }
}
