/*
 * Dagger module that binds LoginServiceImpl wherever a LoginService is requested.
 */
package com.brinotec.brinotec.features.auth.domain

import dagger.Binds
import dagger.Module

@Module
interface LoginServiceModule {

    @Binds
    fun bindLoginService(impl: LoginServiceImpl): LoginService

}
