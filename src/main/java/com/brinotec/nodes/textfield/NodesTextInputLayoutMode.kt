/*
 * Layout modes keyed by integer attribute ids; unknown ids resolve to BASIC.
 */
package com.brinotec.nodes.textfield

enum class NodesTextInputLayoutMode (private val id: Int) {
    BASIC(0),
    PASSWORD(1);

    companion object {
        internal fun fromId(id: Int) = entries.firstOrNull { it.id == id } ?: BASIC
    }
}
