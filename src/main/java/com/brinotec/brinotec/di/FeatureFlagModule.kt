/*
 * Routes FeatureFlagRepository requests to UserPreferences; changing the flag source means
 * changing only this binding.
 */
package com.brinotec.brinotec.di

import com.brinotec.brinotec.core.FeatureFlagRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.Binds
import dagger.Module

@Module
interface FeatureFlagModule {
    @Binds
    fun bindFeatureFlagRepository(impl: UserPreferences): FeatureFlagRepository
}
