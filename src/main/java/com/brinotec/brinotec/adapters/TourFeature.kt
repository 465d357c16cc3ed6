/*
 * Models the two kinds of tour entry shown in one list; each carries the view type the adapter
 * switches on and its own click action.
 */
package com.brinotec.brinotec.adapters

import androidx.annotation.DrawableRes

import com.brinotec.brinotec.core.framework.TextResource

import java.io.File

sealed class TourFeature(
    val viewType: Int,
) {
    /**
     * Run by the adapter whenever the bound row is tapped.
     */
    abstract val onClick: () -> Unit

    data class Asset(
        val title: TextResource,
        @DrawableRes val icon: Int,
        val count: Int,
        val thumbnail: File? = null,
        override val onClick: () -> Unit,
    ) : TourFeature(ASSET_VIEW_TYPE)

    data class Tool(
        val name: TextResource,
        @DrawableRes val icon: Int,
        override val onClick: () -> Unit,
    ) : TourFeature(TOOL_VIEW_TYPE)
}
