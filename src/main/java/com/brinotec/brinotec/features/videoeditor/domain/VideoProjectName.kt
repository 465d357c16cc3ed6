/*
 * Wraps a name trimmed by fromString; it is valid only at 1 to 20 characters, so EMPTY is never
 * valid.
 */
package com.brinotec.brinotec.features.videoeditor.domain

@JvmInline
value class VideoProjectName private constructor(private val value: String) {
    override fun toString() = value

    fun isValid() = value.length in 1..MAX_LENGTH

    companion object {
        private const val MAX_LENGTH = 20

        val EMPTY = VideoProjectName("")

        fun fromString(name: String) = VideoProjectName(name.trim())
    }
}
