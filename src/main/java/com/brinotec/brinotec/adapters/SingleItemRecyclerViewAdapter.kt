/*
 * Shows zero or one row from a lazily inflated binding; withBinding applies content updates at
 * once or queues them until onCreateViewHolder inflates the binding.
 */
package com.brinotec.brinotec.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Deprecated("Use the new SingleItemRecyclerViewAdapter instead", ReplaceWith("SingleItemRecyclerViewAdapter(inflate)", "com.brinotec.brinotec.core.framework.layout.SingleItemRecyclerViewAdapter"))
class SingleItemRecyclerViewAdapter<B : ViewBinding>(val inflate: (ViewGroup) -> B) : RecyclerView.Adapter<SingleItemRecyclerViewAdapter.ViewHolder<B>>() {

    var binding: B? = null
        private set

    /**
     * Updates queued while binding was null; they are replayed in order on each inflation.
     */
    private val delayedOperations = mutableListOf<(B) -> Unit>()

    var visible: Boolean = false
        set(value) {
            field = value
            // Runs on every set, even when the value is unchanged, so the row is added or dropped.
            notifyDataSetChanged()
        }

    class ViewHolder<B : ViewBinding>(binding: B) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        return inflate(parent).also {
            // Stored before the replay, so any withBinding call made during the replay runs
            // immediately.
            binding = it
            delayedOperations.forEach { operation ->
                operation(it)
            }
        }.let(::ViewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        // Content is applied through withBinding instead
    }

    fun withBinding(f: (B) -> Unit) {
        // With a binding, f runs now and let yields Unit, which skips the queue.
        binding?.let(f) ?: run {
            delayedOperations.add(f)
        }
    }

    override fun getItemCount(): Int =
            if (visible) 1
            else 0
}
