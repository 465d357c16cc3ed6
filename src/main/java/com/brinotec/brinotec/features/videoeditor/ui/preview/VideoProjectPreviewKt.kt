/*
 * Builds a VideoTrack from each sequence's duration, keeping list order.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import com.brinotec.brinotec.features.videoeditor.domain.VideoTrack

fun VideoProjectPreview.toVideoTrack() = VideoTrack(sequences.map { it.duration })
