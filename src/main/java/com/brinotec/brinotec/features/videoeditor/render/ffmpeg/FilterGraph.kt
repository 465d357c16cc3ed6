/*
 * Collects filter chains into a graph through a Builder that hands out node labels and records
 * each chain with its inputs, outputs and filters. Asset inputs are labelled by their index in the
 * builder's asset list, and chain outputs by a per-builder counter as n0, n1 and so on, so the two
 * kinds never collide. Callers wire the graph by passing nodes returned from earlier calls as
 * inputs to later ones, then call build with the final nodes.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

import com.brinotec.brinotec.features.videoeditor.render.core.Asset

class FilterGraph private constructor(
    internal val chains: List<FilterChain>,
    val outputNodes: List<FilterNode>,
) {
    class Builder(private val assets: List<Asset>) {

        private val nodeIdGenerator = NodeIdGenerator()
        private val chains = mutableListOf<FilterChain>()

        fun addFilterChain(
            inputs: List<FilterNode>,
            filters: List<Filter>
        ): FilterNode {
            val outputNode = generateNode()
            addFilterChain(inputs, listOf(outputNode), filters)
            return outputNode
        }

        fun addDoubleOutputFilterChain(
            inputs: List<FilterNode>,
            filters: List<Filter>
        ): Pair<FilterNode, FilterNode> {
            // The pair is generated left to right, so the first output always gets the lower id,
            // e.g. n4 then n5.
            val outputNodes = generateNode() to generateNode()
            addFilterChain(inputs, outputNodes.toList(), filters)
            return outputNodes
        }

        private fun addFilterChain(
            inputs: List<FilterNode>,
            output: List<FilterNode>,
            filters: List<Filter>
        ) {
            chains += FilterChain(inputs, output, filters)
        }

        private fun generateNode(): FilterNode =
            nodeIdGenerator.generateFilterNode()

        fun getAssetNode(asset: Asset): FilterNode {
            // indexOf matches by equality, so an asset listed twice always maps to its first
            // index, and one that is absent throws.
            val index = assets.indexOf(asset)
            if (index < 0) {
                throw IllegalArgumentException("Asset not found")
            }
            return FilterNode(index.toString())
        }

        fun build(outputNodes: List<FilterNode>): FilterGraph {
            if (outputNodes.isEmpty()) {
                throw IllegalArgumentException("The graph must contain at least one output node")
            }
            if (chains.isEmpty()) {
                throw IllegalArgumentException("The graph must contain at least one chain")
            }
            // The chains are copied, so further calls on the builder do not change a graph already
            // built.
            return FilterGraph(
                chains = chains.toList(),
                outputNodes = outputNodes
            )
        }
    }

    private class NodeIdGenerator {
        var i = 0

        private fun generateId() = "n${i++}"

        fun generateFilterNode(): FilterNode = FilterNode(generateId())
    }

    override fun toString(): String = chains.joinToString("\n")
}
