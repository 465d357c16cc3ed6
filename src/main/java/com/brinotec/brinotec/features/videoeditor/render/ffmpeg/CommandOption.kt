package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

/**
 * CommandOption represents an option used in an ffmpeg command.
 */
data class CommandOption(
    val name: String,
    val parameter: String? = null
) {
    override fun toString(): String {
        // A null or empty parameter gives the bare flag: CommandOption("y") becomes "-y".
        return if (parameter.isNullOrEmpty()) {
            "-$name"
        } else {
            "-$name $parameter"
        }
    }
}
