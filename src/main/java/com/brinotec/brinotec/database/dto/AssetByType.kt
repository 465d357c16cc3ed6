/*
 * Holds, for one media type, an asset count and the latest asset's ID.
 */
package com.brinotec.brinotec.database.dto

import com.brinotec.brinotec.framework.pojo.MediaItem

data class AssetByType(
    val type: MediaItem.MediaType,
    val latestAssetId: String,
    val count: Int
)
