/*
 * Adds a helper that asks a TempFileProvider for a temporary file with the ".mp4" suffix.
 */
@file:JvmName("FileExtensionsKt")

package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.framework.file.TempFileProvider
import java.io.File

suspend fun TempFileProvider.provideTempVideoFile(): File {
    return provideTempFile(".mp4")
}
