/*
 * Hilt module installed in SingletonComponent, so BuildInfoRepositoryImpl can be injected as
 * BuildInfoRepository anywhere in the app.
 */
package com.brinotec.brinotec.framework

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface BuildInfoModule {

    @Binds
    fun bindBuildInfoRepository(impl: BuildInfoRepositoryImpl): BuildInfoRepository
}
