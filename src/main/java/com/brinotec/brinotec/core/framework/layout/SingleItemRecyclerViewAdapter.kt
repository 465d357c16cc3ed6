package com.brinotec.brinotec.core.framework.layout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * An adapter underlying a RecyclerView to display a single view of type [B],
 * based on an item of type [T].
 * The view can be hidden by calling [update] set item to null.
 */
abstract class SingleItemRecyclerViewAdapter<T, B : ViewBinding> :
    RecyclerView.Adapter<SingleItemRecyclerViewAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * The current item shown by this adapter.
     */
    private var item: T? = null
        set(value) {
            val originalItem = field
            // Equality uses equals, so an equal new item sends no notification and is not rebound.
            if (originalItem != value) {
                // The field is assigned before notifying, so getItemCount already reflects the new
                // state when RecyclerView reacts.
                field = value
                when {
                    // Position 0 is the only row: null to item inserts it, item to null removes
                    // it, item to another item rebinds it.
                    originalItem == null -> notifyItemInserted(0)
                    value == null -> notifyItemRemoved(0)
                    else -> notifyItemChanged(0)
                }
            }
        }

    override fun getItemCount(): Int = if (item == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        return ViewHolder(inflate(parent))
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = item ?: return
        bind(holder.binding, item)
    }

    /**
     * A method called whenever a view needs to be created.
     */
    abstract fun inflate(parent: ViewGroup): B

    /**
     * A method called whenever a view needs to be bound to an item.
     */
    abstract fun bind(binding: B, item: T)

    /**
     * Updates the current item and notifies the adapter for reapplying binding.
     * Does nothing if the new item is the same as the current item.
     */
    fun update(item: T?) {
        this.item = item
    }

    /**
     * Sets current item to null and notifies the adapter for removing the view.
     */
    fun hide() {
        update(item = null)
    }

}
