/*
 * Maps the photo, video and bracket photo saver interfaces to their implementations with @Binds.
 * Injecting an interface yields whatever the implementation's own binding supplies, since these
 * bindings add no scope.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.core.framework.PhotoSaver
import com.brinotec.brinotec.core.framework.VideoSaver
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaver
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaverImpl
import com.brinotec.brinotec.framework.PhotoSaverImpl
import com.brinotec.brinotec.framework.VideoSaverImpl

import dagger.Binds
import dagger.Module

@Module
interface SaveModule {

    @Binds
    fun bindPhotoSaver(impl: PhotoSaverImpl): PhotoSaver

    @Binds
    fun bindVideoSaver(impl: VideoSaverImpl): VideoSaver

    @Binds
    fun bindBracketPhotoSaver(impl: BracketPhotoSaverImpl): BracketPhotoSaver
}
