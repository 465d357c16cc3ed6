/*
 * Shares a file through the system share chooser. It wraps the file in a content URI from the
 * FileProvider registered under the app's package name plus ".provider". It then sends the URI
 * with a MIME wildcard chosen by FileType.
 */
package com.brinotec.brinotec.core.framework.file

import android.app.Activity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

class FileSharer @Inject constructor(private val activity: Activity) {
    fun shareFile(file: File, type: FileType) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            file,
        )
        ShareCompat.IntentBuilder(activity)
            .setType(type.toMimeType())
            .setStream(uri)
            .startChooser()
    }

    private fun FileType.toMimeType(): String = when (this) {
        FileType.IMAGE -> "image/*"
        FileType.VIDEO -> "video/*"
    }
}
