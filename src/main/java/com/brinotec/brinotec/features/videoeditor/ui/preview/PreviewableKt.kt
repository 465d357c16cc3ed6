/*
 * Turns a preview source into a Uri a media player can load: files become file Uris, and raw
 * resources become android.resource Uris whose path holds only the numeric resource id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri

fun Previewable.toUri() =
    when (this) {
        is PreviewableFile -> file.toUri()
        is PreviewableResource ->
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path(resId.toString())
                .build()
    }
