/*
 * A functional interface that maps a tour and a sequence id to a file, so a lambda can implement
 * it.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import java.io.File

fun interface SequenceFileProvider {
    fun getFile(tourId: TourId, sequenceId: VideoProjectSequenceId): File
}
