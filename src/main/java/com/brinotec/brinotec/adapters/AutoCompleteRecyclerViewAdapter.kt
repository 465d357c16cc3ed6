package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.brinotec.brinotec.databinding.ListItemAutoCompleteBinding

/**
 * Adapter for showing the auto complete list.
 */
class AutoCompleteRecyclerViewAdapter(private val listener: Listener) :
    ListAdapter<AutocompletePrediction, AutoCompleteRecyclerViewAdapter.AutoCompleteVH>(
        asyncDifferConfig(identityDiffUtilItemCallback())
    ) {

    fun interface Listener {
        fun onItemClicked(item: AutocompletePrediction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteVH {
        val binding =
            ListItemAutoCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The click listener is set once per holder. It reads the position at click time, so it
        // stays correct after rebinding.
        return AutoCompleteVH(binding).apply {
            binding.root.setOnClickListener {
                // Position is NO_POSITION while the item is being removed or before layout.
                // Calling getItem with it would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onItemClicked(
                    getItem(bindingAdapterPosition)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: AutoCompleteVH, position: Int) {
        holder.bind(getItem(position))
    }

    class AutoCompleteVH(private val listItemAutoCompleteBinding: ListItemAutoCompleteBinding) :
        RecyclerView.ViewHolder(listItemAutoCompleteBinding.root) {

        fun bind(autocompletePrediction: AutocompletePrediction) {
            // A null style returns the text without highlighting the matched part.
            listItemAutoCompleteBinding.textTitle.text = autocompletePrediction.getPrimaryText(null)
            listItemAutoCompleteBinding.textSubtitle.text =
                autocompletePrediction.getSecondaryText(null)
        }
    }
}
