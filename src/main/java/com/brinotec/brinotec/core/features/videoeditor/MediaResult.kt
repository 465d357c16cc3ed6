/*
 * Result of a media pick: a photo or a video, each carried by its id; sealed, so a `when` over it
 * can be exhaustive.
 */
package com.brinotec.brinotec.core.features.videoeditor

import com.brinotec.brinotec.core.PhotoId
import com.brinotec.brinotec.core.VideoId

sealed class MediaResult {
    data class Photo(val photoId: PhotoId) : MediaResult()
    data class Video(val videoId: VideoId) : MediaResult()
}
