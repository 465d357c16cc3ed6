/*
 * Builds the S3 object metadata for an uploaded media item. A floor plan gets its own name, and a
 * video gets the name of the video project it was rendered from. Both are stored as Base64 of the
 * UTF-8 bytes. Any other item type, or a missing name, project id or summary, yields metadata with
 * no user entries.
 */
package com.brinotec.brinotec.upload

import android.util.Base64

import com.amazonaws.services.s3.model.ObjectMetadata
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository
import com.brinotec.brinotec.database.entities.CubiEntity
import com.brinotec.brinotec.database.entities.VideoEntity
import com.brinotec.brinotec.database.entities.videoId
import com.brinotec.brinotec.framework.pojo.MediaItem

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class ObjectMetadataProvider
    @Inject
    constructor(
        private val videoProjectSummaryRepository: VideoProjectSummaryRepository,
    ) {
        fun provideObjectMetadata(mediaItem: MediaItem): ObjectMetadata  =
            ObjectMetadata().apply {
                // The when has no else branch, so media types other than these two fall through
                // and leave the metadata empty.
                when (mediaItem) {
                    is CubiEntity -> handleFloorPlan(this, mediaItem)
                    is VideoEntity -> handleVideo(this, mediaItem)
                }
            }

        private fun handleFloorPlan(objectMetadata: ObjectMetadata, mediaItem: CubiEntity) {
            mediaItem.name?.let { name ->
                objectMetadata.addEncodedUserMetadata(FLOOR_PLAN_NAME, name)
            }
        }

        private fun handleVideo(objectMetadata: ObjectMetadata, mediaItem: VideoEntity) {
            // runBlocking holds the calling thread until both repository lookups finish, so call
            // provideObjectMetadata only where blocking is acceptable.
            runBlocking {
                videoProjectSummaryRepository.getVideoProjectIdFromRenderedVideo(mediaItem.videoId)?.let {
                    // A project id with no stored summary returns from the let without adding any
                    // entry.
                    val videoProjectMetadata = videoProjectSummaryRepository.getVideoProjectSummary(it) ?: return@let
                    objectMetadata.addEncodedUserMetadata(VIDEO_PROJECT_NAME, videoProjectMetadata.name)
                }
            }
        }

        private fun ObjectMetadata.addEncodedUserMetadata(key: String, value: String) {
            val metadataBytes = value.toByteArray(Charsets.UTF_8)
            // Base64 keeps non-ASCII names out of the raw header value, and NO_WRAP keeps line
            // breaks out of it: "Plan A" becomes "UGxhbiBB".
            addUserMetadata(key, Base64.encodeToString(metadataBytes, Base64.NO_WRAP))
        }

        companion object {
            const val FLOOR_PLAN_NAME = "name"
            const val VIDEO_PROJECT_NAME = "video-name"
        }
    }
