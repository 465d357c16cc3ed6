/*
 * Lets Dagger supply the injectable implementation wherever the video gallery navigator interface
 * is requested.
 */
package com.brinotec.brinotec.features.gallery.video

import com.brinotec.brinotec.core.features.gallery.VideoGalleryNavigator
import dagger.Binds
import dagger.Module

@Module
interface VideoGalleryNavigatorModule {

    @Binds
    fun bindVideoGalleryNavigator(impl: VideoGalleryNavigatorImpl): VideoGalleryNavigator
}
