/*
 * Binds SupportEmailProvider to UserPreferences in the singleton component, so the provider is
 * whatever instance the UserPreferences binding supplies.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.SupportEmailProvider
import com.brinotec.brinotec.framework.managers.UserPreferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SupportEmailProviderModule {
    @Binds
    fun bindSupportEmailProvider(userPreferences: UserPreferences): SupportEmailProvider
}
