/*
 * Pairs a video project entity with its list of scene entities in one value.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.database.entities.VideoProjectEntity
import com.brinotec.brinotec.database.entities.VideoProjectSceneEntity

data class VideoProjectWithScenesDto(
    val project: VideoProjectEntity,
    val scenes: List<VideoProjectSceneEntity>
)
