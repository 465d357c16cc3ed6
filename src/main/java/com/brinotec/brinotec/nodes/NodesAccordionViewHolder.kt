/*
 * Contract for one accordion row: the item it stands for, its label text, its view and a way to
 * show selection. The companion builds the default row by inflating its layout against the
 * accordion without attaching it. The caller then has to add the view, as the multi-choice adapter
 * does with addContent.
 */
package com.brinotec.brinotec.nodes

import android.view.LayoutInflater
import android.view.View
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.TextResource.Companion.toTextResource
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemAccordionChoiceDefaultBinding
import com.brinotec.nodes.accordion.NodesAccordion

interface NodesAccordionViewHolder<T> {
    val item: T
    val text: String
    val view: View

    fun setSelected(selected: Boolean)

    companion object {
        fun <T> NodesAccordion.defaultViewHolder(item: T, text: String): NodesAccordionViewHolder<T> = DefaultNodesAccordionViewHolder(
            binding = ListItemAccordionChoiceDefaultBinding.inflate(LayoutInflater.from(context), this, false),
            item = item,
            text = text
        )
    }

    fun toTextResource(): TextResource = text.toTextResource()
}
