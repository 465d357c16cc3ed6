/*
 * Suspending converter from a PhotoId to a possibly null Int.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.PhotoId

fun interface LocalToWebIdPhotoIdConverter : IdConverter<PhotoId, Int?> {
}
