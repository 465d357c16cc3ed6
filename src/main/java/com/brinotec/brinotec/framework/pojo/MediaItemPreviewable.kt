/*
 * Read-only fields needed to preview a media item. duration is 0 unless an implementer overrides
 * it.
 */
package com.brinotec.brinotec.framework.pojo

interface MediaItemPreviewable {
    val processStatus: MediaItem.ProcessStatus
    val duration: Int
        get() = 0
    val tourTitle: String
    val title: String
    val mediaType: MediaItem.MediaType
    val timestamp: String
}
