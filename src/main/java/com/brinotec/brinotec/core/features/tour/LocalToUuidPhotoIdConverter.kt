/*
 * Suspending converter from a PhotoId to a possibly null String.
 */
package com.brinotec.brinotec.core.features.tour

import com.brinotec.brinotec.core.PhotoId

fun interface LocalToUuidPhotoIdConverter : IdConverter<PhotoId, String?> {
}
