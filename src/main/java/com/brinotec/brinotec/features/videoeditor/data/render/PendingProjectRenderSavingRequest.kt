/*
 * Describes a prepared render save: its output file, then saving it.
 */
package com.brinotec.brinotec.features.videoeditor.data.render

import java.io.File

interface PendingProjectRenderSavingRequest {
    val outputFile: File
    suspend fun save()
}
