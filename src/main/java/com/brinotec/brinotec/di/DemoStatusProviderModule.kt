package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.DemoStatusProvider
import com.brinotec.brinotec.framework.managers.UserPreferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The demo status is read from UserPreferences, like the user id and support email.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DemoStatusProviderModule {
    @Binds
    fun bindDemoStatusProvider(userPreferences: UserPreferences): DemoStatusProvider
}
