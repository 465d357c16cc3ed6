/*
 * Dagger module that binds RemoteTourAccessorImpl wherever a RemoteTourAccessor is injected.
 */
package com.brinotec.brinotec.features.tour

import com.brinotec.brinotec.core.features.tour.RemoteTourAccessor
import dagger.Binds
import dagger.Module

@Module
internal interface RemoteTourAccessorModule {

    @Binds
    fun bindRemoteTourAccessor(
        impl: RemoteTourAccessorImpl
    ): RemoteTourAccessor
}
