/*
 * These are the kinds of sequence, each with its own data. Photo and video IDs may be null, and
 * effect lists default to empty. The builder reads Text for the description and filters the
 * effects of Video.
 */
package com.brinotec.multiplatform.api.services.videomaker

sealed class VideoMakerSequenceType {
    data object Intro: VideoMakerSequenceType()
    data class PropertyDetails(val propertyDetails: VideoMakerPropertyDetails = VideoMakerPropertyDetails()): VideoMakerSequenceType()
    data class Photo(
        val photoId: String?,
        val effects: List<VideoMakerPhotoEffect> = emptyList(),
    ): VideoMakerSequenceType()
    data class Video(
        val videoId: String?,
        val effects: List<VideoMakerVideoEffect> = emptyList(),
    ): VideoMakerSequenceType()
    data class Outro(val contactDetails: VideoMakerContactDetails): VideoMakerSequenceType()
    data class Text(val text: String): VideoMakerSequenceType()
}
