/*
 * Pairs one video project entity with its list of sequence entities.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.database.entities.VideoProjectEntity
import com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity

data class VideoProjectWithSequencesDto(
    val project: VideoProjectEntity,
    val sequences: List<VideoProjectSequenceEntity>
)
