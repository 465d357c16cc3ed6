package com.brinotec.brinotec.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * The lifecycle of the whole app process: started while any activity is visible.
     */
    @Provides
    @Named("Application")
    fun applicationLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()
}
