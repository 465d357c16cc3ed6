/*
 * Turns a render description into one FFmpeg argument list in a fixed order. First come every
 * input's options, then a filter_complex made by joining the graph's chains with semicolons. Next
 * is a map for each output node, then fixed libx264 output settings, and last the output path.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.FrameRate
import com.brinotec.brinotec.features.videoeditor.render.core.RenderOptions
import java.io.File
import kotlin.time.Duration

data class FfmpegCommand(
    val inputs: List<FfmpegInput>,
    val filterGraph: FilterGraph,
    val totalDuration: Duration,
    val output: File,
    val renderOptions: RenderOptions
) {
    fun toCommand(): Command {
        val chainString = filterGraph.chains.joinToString(";")

        val commandOptions =
            inputs.flatMap { it.toCommandOption() }
        val actionOptions = listOf(
            CommandOption("filter_complex", chainString.inQuotes),
        )
        // Each output node maps its labelled pad, e.g. id v0 becomes the quoted argument "[v0]".
        val outputNodeMapping = filterGraph.outputNodes.map { CommandOption("map", "[${it.id}]".inQuotes) }

        val outputOptions = listOf(
            CommandOption("t", totalDuration.toFfmpegString()),
            CommandOption("r", renderOptions.frameRate.toString()),
            CommandOption("c:v", "libx264"),
            CommandOption("preset", renderOptions.preset.name.lowercase()),
            CommandOption("crf", "28"),
            CommandOption("pix_fmt", "yuv420p"),
            CommandOption("y")
        )

        return Command(commandOptions + actionOptions + outputNodeMapping + outputOptions, output.absolutePath)
    }

    override fun toString(): String {
        return toCommand().toString()
    }
}

private val String.inQuotes: String get() = "\"$this\""
