/*
 * Holds a video's absolute path as a Parcelable, rebuilding a File on each call.
 */
package com.brinotec.brinotec.features.capture.video.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class VideoFile(private val absolutePath: String) : Parcelable {
    fun toFile() = File(absolutePath)

    fun exists() = toFile().exists()
}
