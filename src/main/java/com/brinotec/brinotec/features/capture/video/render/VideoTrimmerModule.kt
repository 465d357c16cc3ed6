/*
 * Makes Dagger supply FfmpegVideoTrimmer wherever VideoTrimmer is injected.
 */
package com.brinotec.brinotec.features.capture.video.render

import dagger.Binds
import dagger.Module

@Module
interface VideoTrimmerModule {
    @Binds
    fun bindVideoTrimmer(impl: FfmpegVideoTrimmer): VideoTrimmer
}
