/*
 * Supplies a VideoPlayerNavigator that starts ActivityVideoPlayer from the injected Activity for
 * each URI passed to it.
 */
package com.brinotec.brinotec.core.framework.media.player

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
internal object VideoPlayerNavigatorModule {

    @Provides
    fun provideVideoPlayerNavigator(activity: Activity) = VideoPlayerNavigator { videoUri ->
        ActivityVideoPlayer.startActivity(activity, videoUri)
    }
}
