/*
 * Defines the contract for rendering one image file with an ImageEffect into an output file of a
 * set duration and render options.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File
import kotlin.time.Duration

interface ImageEffectRenderer {
    data class Request(
        val imageFile: File,
        val outputFile: File,
        val effect: ImageEffect,
        val duration: Duration,
        val renderOptions: RenderOptions,
    )

    /**
     * Suspends until the render finishes.
     */
    suspend fun render(request: Request)
}
