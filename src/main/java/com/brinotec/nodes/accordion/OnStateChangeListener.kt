/*
 * Callback that receives the new expanded state after each accordion change.
 */
package com.brinotec.nodes.accordion

fun interface OnStateChangeListener {
    fun onStateChange(isExpanded: Boolean)
}
