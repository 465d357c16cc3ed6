package com.brinotec.brinotec.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.brinotec.brinotec.framework.pojo.MediaItem

/**
 * An item is its own identity: two rows are the same item, with the same content, when the items
 * are equal.
 */
fun <T : Any> identityDiffUtilItemCallback(): DiffUtil.ItemCallback<T> =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

/**
 * Media items are the same item when their uuids match; their content is the same when they are
 * equal.
 */
fun <T : MediaItem> mediaItemDiffUtilItemCallback(): DiffUtil.ItemCallback<T> =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.uuid == newItem.uuid

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
