/*
 * Dagger module that binds VideoDurationProviderImpl, which runs on the IO dispatcher, wherever
 * VideoDurationProvider is injected.
 */
package com.brinotec.brinotec.framework.media

import com.brinotec.brinotec.core.framework.media.VideoDurationProvider
import dagger.Binds
import dagger.Module

@Module
interface VideoDurationProviderModule {

    @Binds
    fun bindVideoDurationProvider(impl: VideoDurationProviderImpl): VideoDurationProvider
}
