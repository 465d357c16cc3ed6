/*
 * Shows the video transitions as a list of checkable rows and passes the transition of a tapped
 * row to the callback given to the adapter. Rows are compared by the callback passed to
 * asyncDifferConfig, so a change of selection redraws only the rows whose check state changed.
 * Each holder reports a tap back to the adapter, which looks up the row's current position and
 * item.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemTransitionSelectionBinding
import com.brinotec.brinotec.features.videoeditor.domain.VideoTransition

class TransitionSelectionAdapter(private val onTransitionSelected: (VideoTransition) -> Unit) :
    ListAdapter<TransitionItem, TransitionSelectionAdapter.ViewHolder>(
        asyncDifferConfig(object : DiffUtil.ItemCallback<TransitionItem>() {
            /**
             * Rows are matched by transition alone, so a row whose selection flips counts as the
             * same row and is updated in place.
             */
            override fun areItemsTheSame(oldItem: TransitionItem, newItem: TransitionItem) =
                oldItem.transition == newItem.transition

            /**
             * Any inequality, such as a changed isSelected, makes the row rebind.
             */
            override fun areContentsTheSame(oldItem: TransitionItem, newItem: TransitionItem) =
                oldItem == newItem
        })
    ) {

    class ViewHolder(
        private val binding: ListItemTransitionSelectionBinding,
        private val onItemSelected: (ViewHolder) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransitionItem) {
            binding.textLabel.text = item.transition.toTextResource().invoke(itemView.context)

            // The holder is reported instead of the bound item, so a tap resolves to whatever item
            // sits at that position when it happens.
            binding.root.setOnClickListener { onItemSelected(this) }
            binding.imageCheck.isChecked = item.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemTransitionSelectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding) {
            // This is NO_POSITION while the row is being removed or not yet laid out, and such
            // taps are dropped.
            val position = it.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onTransitionSelected(getItem(position).transition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))
}

/**
 * The when has a branch for each transition, so adding a VideoTransition entry requires a label
 * here.
 */
fun VideoTransition.toTextResource(): TextResource = when (this) {
    VideoTransition.NONE -> TextResource.fromStringId(R.string.video_editor_transition_none)
    VideoTransition.FADE -> TextResource.fromStringId(R.string.video_editor_transition_fade)
}
