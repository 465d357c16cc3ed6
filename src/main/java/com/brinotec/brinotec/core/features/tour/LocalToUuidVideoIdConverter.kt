/*
 * Suspending converter from a VideoId to a possibly null String.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.VideoId

fun interface LocalToUuidVideoIdConverter : IdConverter<VideoId, String?> {
}
