/*
 * View type ids shared by the TourFeature subclasses and the adapter's inflation switch.
 */
@file:JvmName("TourFeatureRecycleViewAdapterKt")

package com.brinotec.brinotec.adapters

internal const val ASSET_VIEW_TYPE = 1
internal const val TOOL_VIEW_TYPE = 2
