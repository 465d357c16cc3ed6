/*
 * Suspending calls that create an asset, returning the project response, and delete an asset by
 * its id.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.assets

import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse

interface VideoMakerAssetApi {
    suspend fun createAsset(request: CreateAssetRequest): VideoMakerProjectResponse

    suspend fun deleteAsset(assetId: String)
}
