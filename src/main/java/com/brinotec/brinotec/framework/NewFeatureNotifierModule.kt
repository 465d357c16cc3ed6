/*
 * Dagger module that supplies NewFeatureNotifierRepositoryImpl wherever a
 * NewFeatureNotifierRepository is injected.
 */
package com.brinotec.brinotec.framework

import dagger.Binds
import dagger.Module

@Module
interface NewFeatureNotifierModule {

    @Binds
    fun bindNewFeatureNotifierRepository(impl: NewFeatureNotifierRepositoryImpl): NewFeatureNotifierRepository
}
