package com.brinotec.brinotec.framework.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.pojo.MediaItemPreviewable

import java.util.concurrent.TimeUnit

import kotlin.time.Duration

/**
 * Calls [RequestManager.load] with the given [MediaItemPreviewable].
 *
 * If the [MediaItemPreviewable.mediaType] in the given [MediaItemPreviewable] is video, then the
 * image is taken from the middle frame of the video.
 *
 * @param preview A nullable [MediaItemPreviewable] that is used as the model to load the data from
 * @return A [RequestBuilder] configured with the correct data model
 */
fun RequestManager.loadMediaItem(preview: MediaItemPreviewable?): RequestBuilder<Drawable> {
    if (preview == null) {
        // The cast picks the String overload; Glide treats a null model as a failed load and shows
        // the fallback or error placeholder.
        return load(null as String?)
    }

    // By default, assume we're loading an image.
    var request = load(preview.toGlideMediaItemPreview())

    // If it's a video however…
    if (preview.mediaType == MediaItem.MediaType.VIDEO) {
        // …we load the middle frame instead.
        request = request.frame(TimeUnit.SECONDS.toMicros(preview.duration.toLong()) / 2)
    }

    return request
}

/**
 * @return A [GlideMediaItemPreview].
 */
fun MediaItemPreviewable.toGlideMediaItemPreview(): GlideMediaItemPreview {
    // An existing GlideMediaItemPreview is reused as is; other previewables are copied field by
    // field so the registered preview loader handles them.
    return if (this is GlideMediaItemPreview) {
        this
    } else {
        GlideMediaItemPreview(
            mediaType = mediaType,
            tourTitle = tourTitle,
            title = title,
            timestamp = timestamp,
            processStatus = processStatus,
            duration = duration
        )
    }
}

/**
 * Selects the frame in the middle of a video of [videoDuration], offset by [startPosition].
 */
fun <T : BaseRequestOptions<T>> T.middleFrame(
    videoDuration: Duration,
    startPosition: Duration = Duration.ZERO
): T {
    // Example: a 10 s video with startPosition 2 s requests the frame at 7 s, which is 7,000,000
    // microseconds.
    return frame((startPosition + videoDuration / 2).inWholeMicroseconds)
}
