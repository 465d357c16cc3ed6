/*
 * Shows billing products as list items with a title and a description. Taps on an item's buy badge
 * go back through the constructor callback. The list is diffed off the main thread by the async
 * differ config, so positions can change between binding and a tap.
 */
package com.brinotec.brinotec.features.inapppurchases.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.adapters.identityDiffUtilItemCallback
import com.brinotec.brinotec.databinding.ListItemInAppPurchaseProductBinding
import com.brinotec.nodes.motion.setOnClickListenerWithScaleOnTouch

class IAPProductRecyclerViewAdapter(
    val onProductBuyClicked: (productDetails: ProductDetails) -> Unit
) : ListAdapter<ProductDetails, IAPProductRecyclerViewAdapter.ProductVH>(
    asyncDifferConfig(identityDiffUtilItemCallback())) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = ListItemInAppPurchaseProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // The listener is set once per holder, not on every bind. It reads the position when
        // tapped, so it still works after the holder is rebound to another product.
        return ProductVH(binding).apply {
            binding.badgeProductBuy.setOnClickListenerWithScaleOnTouch {
                val index = bindingAdapterPosition
                // The position is NO_POSITION while the item is being removed or an update is
                // pending. Calling getItem with it would throw.
                if (index != RecyclerView.NO_POSITION) {
                    onProductBuyClicked(getItem(index))
                }
            }
        }
    }

    /**
     * Only the text is set here. The click handling was already wired in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        val item = getItem(position)
        holder.binding.textProductTitle.text = item.title
        holder.binding.textProductDescription.text = item.description
    }

    class ProductVH(val binding: ListItemInAppPurchaseProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
