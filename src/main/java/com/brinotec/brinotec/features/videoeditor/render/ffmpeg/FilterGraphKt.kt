/*
 * Creates a builder for the assets, runs the block on it to add chains, and builds the graph from
 * the nodes it returns.
 */
@file:JvmName("FilterGraphKt")

package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.Asset

fun buildFilterGraph(
    assets: List<Asset>,
    block: FilterGraph.Builder.() -> List<FilterNode>
): FilterGraph {
    val graphBuilder = FilterGraph.Builder(assets)
    val graph = graphBuilder.block()
    return graphBuilder.build(graph)
}
