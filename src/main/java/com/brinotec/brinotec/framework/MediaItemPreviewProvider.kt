/*
 * Locates the preview file of a media item. Callers may pass a whole previewable or its three
 * identifying fields.
 */
package com.brinotec.brinotec.framework

import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemPreviewable
import java.io.File

interface MediaItemPreviewProvider {

    /**
     * This pulls out the type, tour title and title, then delegates to the abstract overload.
     */
    fun getMediaItemPreviewPath(previewable: MediaItemPreviewable): File {
        return getMediaItemPreviewPath(
            previewable.mediaType,
            previewable.tourTitle,
            previewable.title,
        )
    }

    fun getMediaItemPreviewPath(mediaType: MediaItem.MediaType, tourTitle: String, title: String): File
}
