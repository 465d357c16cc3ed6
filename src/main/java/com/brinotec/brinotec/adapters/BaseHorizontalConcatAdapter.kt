package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.databinding.ConcatAdapterHorizontalBinding

class BaseHorizontalConcatAdapter(
    @StringRes private val headerTitle: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val actionClickListener: View.OnClickListener
) : RecyclerView.Adapter<BaseHorizontalConcatAdapter.ConcatVH>() {
    /**
     * Holds at most one item, at position 0. The equality check prevents an insert notification
     * for an item already present, or a remove for one already gone.
     */
    var isVisible: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                if (value) notifyItemInserted(0) else notifyItemRemoved(0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConcatVH(ConcatAdapterHorizontalBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).apply {
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            //Show the header only when a title is given.
            if (headerTitle != 0) {
                textHeader.setText(headerTitle)
                buttonAction.setOnClickListener(actionClickListener)
                containerHeader.visibility = View.VISIBLE
            }
        })

    override fun onBindViewHolder(holder: ConcatVH, position: Int) {
        holder.bind(adapter)
    }

    /**
     * Payload updates only scroll and keep the bound nested adapter. Payloads other than the
     * scroll one are ignored.
     */
    override fun onBindViewHolder(holder: ConcatVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (SCROLL_TO_START_PAYLOAD in payloads) {
            holder.scrollToStart()
        }
    }

    override fun getItemCount() = when (isVisible) {
        true -> 1
        false -> 0
    }

    fun scrollToStart() {
        // Position 0 exists only while visible.
        if (isVisible) notifyItemChanged(0, SCROLL_TO_START_PAYLOAD)
    }

    companion object {
        /**
         * A private instance compared by equality, which is identity for Any, so no other payload
         * can match it.
         */
        private val SCROLL_TO_START_PAYLOAD = Any()
    }

    class ConcatVH(private val binding: ConcatAdapterHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(adapterToBind: RecyclerView.Adapter<*>) {
            binding.recyclerView.adapter = adapterToBind
        }

        fun scrollToStart() {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
