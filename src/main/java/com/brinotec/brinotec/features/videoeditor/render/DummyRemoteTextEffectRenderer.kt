/*
 * Satisfies the TextEffectRenderer contract by downloading one fixed remote video into the
 * caller's output file through the injected FileDownloader, whatever text is requested.
 */
package com.brinotec.brinotec.features.videoeditor.render

import com.brinotec.brinotec.core.framework.file.FileDownloader
import com.brinotec.brinotec.features.videoeditor.render.text.TextEffectRenderer

import java.io.File

import javax.inject.Inject

class DummyRemoteTextEffectRenderer @Inject constructor(
    private val fileDownloader: FileDownloader
) : TextEffectRenderer {
    /**
     * The request is never read, so every call writes the same clip.
     */
    override suspend fun renderText(request: TextEffectRenderer.Request, outputFile: File) {
        fileDownloader.downloadFile(DUMMY_VIDEO_URL, outputFile)
    }

    companion object {
        /**
         * Constant source address, independent of any request.
         */
        private const val DUMMY_VIDEO_URL =
            "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"
    }
}
