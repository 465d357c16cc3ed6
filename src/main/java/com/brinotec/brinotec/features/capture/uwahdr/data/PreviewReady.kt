/*
 * Capture state that carries a single preview file.
 */
package com.brinotec.brinotec.features.capture.uwahdr.data

import java.io.File

data class PreviewReady(
    val previewFile: File,
) : MultiAnglePhotoCaptureState()
