/*
 * Binds UserIdProvider to UserPreferences in the singleton component, so user IDs come from
 * whatever instance the UserPreferences binding supplies.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.framework.UserIdProvider
import com.brinotec.brinotec.framework.managers.UserPreferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserIdProviderModule {
    @Binds
    fun bindUserIdProvider(userPreferences: UserPreferences): UserIdProvider
}
