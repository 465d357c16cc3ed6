package com.brinotec.brinotec.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Gets suggested background executor for [AsyncDifferConfig].
 */
private val backgroundDifferExecutor = Dispatchers.Default.asExecutor()

/**
 * Get [AsyncDifferConfig] with the background thread executor backed by [Dispatchers.Default].
 */
fun <T> asyncDifferConfig(diffCallback: DiffUtil.ItemCallback<T>) = AsyncDifferConfig
    .Builder(diffCallback)
    .setBackgroundThreadExecutor(backgroundDifferExecutor)
    .build()

/**
 * Same as [asyncDifferConfig], called on the item callback.
 */
@JvmName("itemCallbackAsyncDifferConfig")
fun <T> DiffUtil.ItemCallback<T>.asyncDifferConfig() = asyncDifferConfig(this)
