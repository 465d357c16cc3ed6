/*
 * Shows a fixed sequence of login intro pages, each a title and subtitle from string resources.
 * The list is taken once in the constructor and never diffed, so the page count and order stay as
 * given. Each bind sets both texts from the page at that position.
 */
package com.brinotec.brinotec.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.databinding.LayoutLoginHomeMotivationPageBinding

class LoginIntroRecyclerAdapter(
    private val pageDataObjects: List<PageDataObject>,
): RecyclerView.Adapter<LoginIntroRecyclerAdapter.LoginIntroVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginIntroVH {
        return LoginIntroVH(
            LayoutLoginHomeMotivationPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }


    override fun onBindViewHolder(holder: LoginIntroVH, position: Int) {
        holder.bind(pageDataObjects[position])
    }


    override fun getItemCount(): Int {
        return pageDataObjects.size
    }


    /**
     * Holds only resource IDs, so the text is resolved from resources when the page is bound.
     */
    data class PageDataObject(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
    )

    class LoginIntroVH(private val binding: LayoutLoginHomeMotivationPageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pageDataObject: PageDataObject) {
            binding.motivationTextTitle.setText(pageDataObject.titleRes)
            binding.motivationTextSubtitle.setText(pageDataObject.subtitleRes)
        }
    }
}
