/*
 * Binds UserPreferencesProvider to UserPreferences in the singleton component, so this interface,
 * UserIdProvider and SupportEmailProvider all resolve through the same UserPreferences binding.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.UserPreferencesProvider
import com.brinotec.brinotec.framework.managers.UserPreferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserPreferencesProviderModule {
    @Binds
    fun bindUserPreferencesProvider(userPreferences: UserPreferences): UserPreferencesProvider
}
