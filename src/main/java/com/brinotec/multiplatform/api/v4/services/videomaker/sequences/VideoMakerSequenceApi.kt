/*
 * Defines the calls for one video maker sequence. Create, update and delete suspend and each
 * return a VideoMakerProjectResponse. The render and asset APIs are reached through a given
 * sequence id.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker.sequences

import com.brinotec.multiplatform.api.v4.models.VideoMakerProjectResponse
import com.brinotec.multiplatform.api.v4.services.videomaker.assets.VideoMakerAssetApi

interface VideoMakerSequenceApi {
    suspend fun createSequence(request: CreateSequenceRequest): VideoMakerProjectResponse
    suspend fun updateSequence(sequenceId: String, request: UpdateSequenceRequest): VideoMakerProjectResponse
    suspend fun deleteSequence(sequenceId: String): VideoMakerProjectResponse
    /**
     * Not a suspend function, so callers can get the per-sequence render API without a coroutine.
     */
    fun renders(sequenceId: String): VideoMakerSequenceRenderApi
    fun assets(sequenceId: String): VideoMakerAssetApi
}
