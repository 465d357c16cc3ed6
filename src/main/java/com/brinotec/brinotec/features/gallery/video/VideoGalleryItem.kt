/*
 * Pairs a video identifier with the file that holds its content.
 */
package com.brinotec.brinotec.features.gallery.video

import com.brinotec.brinotec.core.VideoId
import java.io.File

data class VideoGalleryItem(val videoId: VideoId, val file: File)
