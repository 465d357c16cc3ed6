/*
 * Models one chain of an FFmpeg filter graph; toString writes each input node in brackets, then
 * the filters joined by commas, then each output node in brackets.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

internal data class FilterChain(
    val inputs: List<FilterNode>,
    val outputs: List<FilterNode>,
    val filters: List<Filter>,
) {
    private fun nodesToString(nodes: Collection<FilterNode>): String = nodes.joinToString("") { "[$it]" }

    override fun toString(): String = "${nodesToString(inputs)}${filters.joinToString(",")}${nodesToString(outputs)}"
}
