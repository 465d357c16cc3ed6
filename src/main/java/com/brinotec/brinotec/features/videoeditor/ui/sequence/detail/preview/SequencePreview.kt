/*
 * Holds whether a preview is being generated and its file, which default to false and null.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview

import java.io.File

data class SequencePreview(
    val isGenerating: Boolean = false,
    val videoFile: File? = null,
)
