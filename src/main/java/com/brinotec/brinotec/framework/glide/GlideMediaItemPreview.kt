package com.brinotec.brinotec.framework.glide

import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemPreviewable

/**
 * A [MediaItemPreviewable] intended to be used by Glide.
 *
 * @property mediaType The [MediaItem.MediaType]
 * @property tourTitle The title of the [Tour] the [MediaItem] belongs to.
 * @property title The context title of the [MediaItem]
 * @property timestamp The timestamp under which the [MediaItem] should be displayed.
 * @property processStatus The [MediaItem.ProcessStatus] of the [MediaItem].
 * @property duration The video duration in seconds.
 *
 * 0 if the video duration should not be taken into account.
 *
 * > Ignored on [MediaItemPreviewable]s with a [MediaItem.MediaType] other than
 * > [VIDEO][MediaItem.MediaType.VIDEO].
 */
data class GlideMediaItemPreview(
    override val mediaType: MediaItem.MediaType,
    override val tourTitle: String,
    override val title: String,
    override val timestamp: String,
    override val processStatus: MediaItem.ProcessStatus,
    override val duration: Int = 0
) : MediaItemPreviewable
