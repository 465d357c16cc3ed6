/*
 * Renders a single VideoEffect by dispatching on its type. Reverse is handed to
 * FfmpegReverseRenderer, while SpeedChange and SpeedRamp each become a setpts filter run in one
 * FFmpeg pass. For those two cases the local applyFilter wraps createSubcommand between the
 * request's input and output paths. The result encodes the filtered video with libx264 alongside a
 * silent anullsrc audio track and stops at the shorter stream.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffect
import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffectRenderer
import javax.inject.Inject

class FfmpegVideoEffectRenderer @Inject constructor(
    private val ffmpegCommandRunner: FfmpegCommandRunner,
    private val ffmpegReverseRenderer: FfmpegReverseRenderer,
) : VideoEffectRenderer {
    override suspend fun render(request: VideoEffectRenderer.Request) {
        suspend fun applyFilter(
            request: VideoEffectRenderer.Request,
            renderer: FfmpegVideoEffectRenderer,
            filter: String,
        ) {
            val input = request.videoFile.absolutePath
            val output = request.outputFile.absolutePath
            val subCommand = renderer.createSubcommand(filter)
            renderer.ffmpegCommandRunner.runCommand("-i $input $subCommand $output")
        }

        when (val effect = request.effect) {
            VideoEffect.Reverse -> {
                ffmpegReverseRenderer.applyReverseEffect(
                    inputVideo = request.videoFile,
                    outputFile = request.outputFile,
                )
            }

            is VideoEffect.SpeedChange -> {
                applyFilter(
                    request = request,
                    renderer = this,
                    filter = "setpts=${1 / effect.speed}*PTS",
                )
            }

            VideoEffect.SpeedRamp -> {
                applyFilter(
                    request = request,
                    renderer = this,
                    filter = SPEED_RAMP_FILTER,
                )
            }
        }
    }

    private fun createSubcommand(filter: String): String =
        "-f lavfi -i anullsrc -filter_complex " +
            "\"[0:v]$filter[v]\" " +
            "-map \"[v]\" -map 1:a -shortest -c:v libx264 -preset veryfast"

    companion object {
        private const val SPEED_RAMP_FILTER =
            // The two key-frame speed values and their midpoint time (T).
            @Suppress("MaxLineLength")
            "setpts='if(eq(N,0),0,PREV_OUTPTS+(PTS-PREV_INPTS)/((5.0+(1.0-5)/(1.0+exp(-5.0*(T-3.0))))))'"
    }
}
