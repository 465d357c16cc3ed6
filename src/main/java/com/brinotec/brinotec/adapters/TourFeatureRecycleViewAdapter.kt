/*
 * Shows tour features in a RecyclerView, inflating an asset row or a tool row according to each
 * item's view type. Callers replace the whole list through submitList, which redraws every row.
 * Each bind fills the holder from the item and wires the row's click to that item's own action.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinotec.brinotec.databinding.ListItemTourFeatureAssetBinding
import com.brinotec.brinotec.databinding.ListItemTourFeatureToolBinding
import com.brinotec.brinotec.extensions.setOnClickScale

class TourFeatureRecycleViewAdapter : RecyclerView.Adapter<TourFeatureVH>() {
    private var itemList: List<TourFeature> = emptyList()
    fun submitList(list: List<TourFeature>) {
        itemList = list
        // Every row is refreshed, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourFeatureVH {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ASSET_VIEW_TYPE -> {
                val binding = ListItemTourFeatureAssetBinding.inflate(inflater, parent, false)
                TourFeatureVH.MediaVH(binding)
            }
            TOOL_VIEW_TYPE -> {
                val binding = ListItemTourFeatureToolBinding.inflate(inflater, parent, false)
                TourFeatureVH.ToolVH(binding)
            }
            else -> throw UnsupportedOperationException("Unsupported viewType")
        }
    }

    override fun onBindViewHolder(holder: TourFeatureVH, position: Int) {
        // getOrNull leaves the holder unbound if the position falls outside the current list.
        itemList.getOrNull(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnClickScale { item.onClick.invoke() }
        }
    }

    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    override fun getItemCount(): Int = itemList.count()
}
