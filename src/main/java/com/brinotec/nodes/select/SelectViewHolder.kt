/*
 * Contract for one selectable row: its view, its label and its checked state.
 */
package com.brinotec.nodes.select

import android.view.View

interface SelectViewHolder {
    val itemView: View
    var text: CharSequence
    fun setSelected(selected: Boolean)
}
