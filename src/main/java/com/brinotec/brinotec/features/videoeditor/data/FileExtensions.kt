/*
 * Extends TempFileProvider with a helper for .mp4 temp files.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.framework.file.TempFileProvider

import java.io.File

/**
 * Only the suffix is fixed here.
 */
internal fun TempFileProvider.provideTempVideoFile(): File = provideTempFile(suffix = ".mp4")
