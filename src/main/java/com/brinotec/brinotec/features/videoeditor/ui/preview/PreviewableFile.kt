/*
 * Wraps a plain File so it can be passed anywhere a Previewable is expected.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import java.io.File

/**
 * Value class holding only the wrapped File.
 */
@JvmInline
value class PreviewableFile(val file: File) : Previewable
