/*
 * Declares how a request of timed text animations over a background color, orientation and
 * duration is rendered into a caller-supplied output file.
 */
package com.brinotec.brinotec.features.videoeditor.render.text

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation
import com.brinotec.brinotec.core.framework.graphics.Color
import java.io.File
import kotlin.time.Duration

interface TextEffectRenderer {
    /**
     * Returns nothing, so the caller reads the result from outputFile once this suspending call
     * resumes.
     */
    suspend fun renderText(
        request: Request,
        outputFile: File,
    )

    data class Request(
        val tourId: TourId,
        val duration: Duration,
        val backgroundColor: Color,
        val orientation: VideoOrientation,
        val textAnimations: List<TextAnimation>,
    )

    /**
     * Each animation carries its own background color, separate from the request's.
     */
    data class TextAnimation(
        val text: String,
        val textColor: Color,
        val backgroundColor: Color,
        val animateIn: Duration,
        val animateOut: Duration,
    )
}
