/*
 * Wraps one check-mark list row so the single-choice adapter can set its label and checked state
 * through SelectViewHolder. The label and the check mark are both reached through the binding. The
 * two companion factories differ in whether the new row is attached to a parent.
 */
package com.brinotec.nodes.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brinotec.nodes.databinding.NodesCheckMarkListItemBinding

class DefaultSelectViewHolder(
    val binding: NodesCheckMarkListItemBinding,
) : SelectViewHolder {

    private val textView: TextView = binding.textLabel

    override val itemView: View get() = binding.root

    override var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    override fun setSelected(selected: Boolean) {
        binding.checkMark.isChecked = selected
    }

    companion object {
        /**
         * Inflates without a parent, so the caller must add itemView to a layout itself.
         */
        fun inflate(context: Context): DefaultSelectViewHolder =
            NodesCheckMarkListItemBinding.inflate(LayoutInflater.from(context)).run(::DefaultSelectViewHolder)

        /**
         * Passes true for attaching, so the row is added to parent at once; the adapter's refresh
         * depends on this, since it never adds rows itself.
         */
        fun inflate(parent: ViewGroup): DefaultSelectViewHolder =
            NodesCheckMarkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, true)
                .run(::DefaultSelectViewHolder)
    }
}
