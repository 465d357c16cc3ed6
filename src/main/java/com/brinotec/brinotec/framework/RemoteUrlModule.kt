/*
 * Dagger binding that makes UserPreferences serve as the RemoteUrlProvider wherever one is
 * injected.
 */
package com.brinotec.brinotec.framework

import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.Binds
import dagger.Module

@Module
interface RemoteUrlModule {
    @Binds
    fun bindRemoteUrlProvider(userPreferences: UserPreferences): RemoteUrlProvider
}
