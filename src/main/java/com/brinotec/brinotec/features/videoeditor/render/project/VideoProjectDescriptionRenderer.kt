/*
 * Turns a project's scene descriptions into one text-effect render request and writes the result
 * to the given file. Each scene with a non-blank description lasting longer than the minimum
 * becomes an animation that runs from its scene's position to the next scene's position. The
 * request background is the caller's chroma-key color.
 */
package com.brinotec.brinotec.features.videoeditor.render.project

import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.getScenePosition
import com.brinotec.brinotec.features.videoeditor.render.text.TextEffectRenderer

import java.io.File

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoProjectDescriptionRenderer
    @Inject
    constructor(
        private val textEffectRenderer: TextEffectRenderer,
    ) {
        suspend fun renderDescriptions(
            videoProject: VideoProject,
            tourId: String,
            chromaKeyColor: Color,
            outputFile: File,
        ) {
            val request =
                TextEffectRenderer.Request(
                    imageId = tourId,
                    totalDuration = videoProject.duration,
                    backgroundColor = chromaKeyColor,
                    orientation = videoProject.orientation,
                    list = buildTextAnimations(videoProject),
                )
            textEffectRenderer.renderText(request, outputFile)
        }

        // The check is strictly greater, so a 3-second scene is dropped and a 3.5-second one is
        // kept.
        private fun buildTextAnimations(videoProject: VideoProject) =
            videoProject.scenes
                .filter { !it.description.isNullOrBlank() && it.duration > MINIMUM_DESCRIPTION_DURATION }
                .map {
                    // The index is taken from the full scene list, not the filtered one. For
                    // scenes [A without text, B with text], B gets index 1 and spans positions 1
                    // to 2.
                    val sceneIndex = videoProject.scenes.indexOf(it)
                    TextEffectRenderer.TextAnimation(
                        text = it.description!!,
                        textColor = videoProject.colors.textColor,
                        backgroundColor = videoProject.colors.backgroundColor,
                        startPosition = videoProject.getScenePosition(sceneIndex),
                        endPosition = videoProject.getScenePosition(sceneIndex + 1),
                    )
                }

        companion object {
            val MINIMUM_DESCRIPTION_DURATION = 3.toDuration(DurationUnit.SECONDS)
        }
    }
