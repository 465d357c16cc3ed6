/*
 * Pairs a project sequence with its optional thumbnail file for one row.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import java.io.File

data class SequenceListItem(
    val sequence: VideoProjectSequence,
    val thumbnail: File?
)
