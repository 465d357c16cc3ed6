/*
 * A parcelable handle for a pending photo save, naming the file it targets.
 */
package com.brinotec.brinotec.core.framework

import android.os.Parcelable
import java.io.File

interface PendingPhotoSavingRequest : Parcelable {
    val outputFile: File
}
