/*
 * Wraps a node label and types it as an audio or video stream by appending :a or :v. Any label
 * that already contains a colon counts as typed: n3 becomes n3:a, n3:a is returned unchanged, and
 * n3:v throws.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

@JvmInline
value class FilterNode(val id: String) {

    fun toAudioNode(): FilterNode {
        if (id.contains(':')) {
            if (id.endsWith(":a")) return this
            throw UnsupportedOperationException("This node is already typed as non-audio")
        } else {
            return FilterNode("$id:a")
        }
    }

    fun toVideoNode(): FilterNode {
        if (id.contains(':')) {
            if (id.endsWith(":v")) return this
            throw UnsupportedOperationException("This node is already typed as non-video")
        } else {
            return FilterNode("$id:v")
        }
    }

    override fun toString(): String = id
}
