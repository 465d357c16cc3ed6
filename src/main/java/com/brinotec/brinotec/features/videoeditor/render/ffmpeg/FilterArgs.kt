/*
 * Holds filter options as a read-only map and renders them as colon-separated key=value text.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

class FilterArgs(private val map: Map<String, String>) : Map<String, String> by map {
    companion object {
        fun argsOf(vararg pairs: Pair<String, String>): FilterArgs {
            return FilterArgs(mapOf(*pairs))
        }
    }

    /**
     * When both maps share a key, the value from other wins.
     */
    operator fun plus(other: FilterArgs): FilterArgs {
        return FilterArgs(this.map + other.map)
    }

    /**
     * Entries print in insertion order, so argsOf("w" to "1", "h" to "2") gives w=1:h=2.
     */
    override fun toString(): String = map.entries.joinToString(":") { "${it.key}=${it.value}" }
}
