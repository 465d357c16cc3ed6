/*
 * Carries a media item's preview fields as plain overrides of MediaItemPreviewable; duration
 * defaults to zero when it is not supplied.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemPreviewable

data class MediaItemPreview(
    override val mediaType: MediaItem.MediaType,
    override val tourTitle: String,
    override val title: String,
    override val timestamp: String,
    override val processStatus: MediaItem.ProcessStatus,
    override val duration: Int = 0
) : MediaItemPreviewable
