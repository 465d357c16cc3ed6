package com.brinotec.brinotec.di

import androidx.activity.ComponentActivity
import com.brinotec.brinotec.core.FeatureFlag
import com.brinotec.brinotec.core.features.capture.CaptureNavigator
import com.brinotec.brinotec.core.features.capture.VideoCaptureNavigator
import com.brinotec.brinotec.features.capture.CaptureNavigatorImpl
import com.brinotec.brinotec.features.capture.NativeVideoCaptureNavigator
import com.brinotec.brinotec.features.capture.VideoCaptureNavigatorImpl
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object CaptureNavigatorModule {

    /**
     * The activity is both the lifecycle owner and the result caller, so the navigator's launchers
     * are registered while the activity is being created.
     */
    @Provides
    fun provideCaptureNavigator(
        factory: CaptureNavigatorImpl.Factory,
        activity: ComponentActivity,
    ): CaptureNavigator = factory.create(activity, activity)

    /**
     * The native video capture replaces the in-app one where its feature flag is on.
     */
    @Provides
    fun provideVideoCaptureNavigatorFactory(
        userPreferences: UserPreferences,
        videoCaptureNavigatorFactory: VideoCaptureNavigatorImpl.Factory,
        nativeVideoCaptureNavigatorFactory: NativeVideoCaptureNavigator.Factory,
    ): VideoCaptureNavigator.Factory =
        if (userPreferences.isFeatureEnabled(FeatureFlag.ANDROID_NATIVE_VIDEO_CAPTURE)) {
            nativeVideoCaptureNavigatorFactory
        } else {
            videoCaptureNavigatorFactory
        }
}
