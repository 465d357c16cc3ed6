/*
 * A captured photo with a preview file; it can be saved, which returns a String, or discarded.
 */
package com.brinotec.brinotec.features.capture.photo.data

import java.io.File

interface PendingPhotoSavingRequest {
    val preview: File
    suspend fun save(): String
    fun discard()
}
