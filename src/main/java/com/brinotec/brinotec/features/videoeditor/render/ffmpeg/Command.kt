/*
 * Renders an ffmpeg command line as its space-joined options, then a single space, then the output
 * path.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

/**
 * Command represents an ffmpeg command.
 */
data class Command(
    val options: List<CommandOption>,
    val output: String
) {
    override fun toString(): String {
        return optionsToString() + " " + output
    }

    private fun optionsToString(): String {
        return options.joinToString(" ")
    }
}
