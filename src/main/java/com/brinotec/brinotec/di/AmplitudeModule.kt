package com.brinotec.brinotec.di

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AmplitudeModule {

    /**
     * Singleton, so the client is configured only once for the app.
     */
    @Provides
    @Singleton
    fun amplitudeClient(@ApplicationContext context: Context): Amplitude =
        Amplitude(Configuration("YOUR_AMPLITUDE_API_KEY", context))
}
