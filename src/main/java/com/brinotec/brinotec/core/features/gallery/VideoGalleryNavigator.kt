/*
 * Declares one navigation call that opens the video gallery for a given video id string.
 */
package com.brinotec.brinotec.core.features.gallery

interface VideoGalleryNavigator {

    fun openVideoGallery(videoId: String)
}
