/*
 * Suspending converter from a VideoId to a possibly null Int.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.VideoId

fun interface LocalToWebIdVideoIdConverter : IdConverter<VideoId, Int?> {
}
