/*
 * Dagger module that supplies PermissionRequesterImpl wherever a PermissionRequester is injected.
 */
package com.brinotec.brinotec.framework.permissions

import com.brinotec.brinotec.core.framework.permissions.PermissionRequester
import dagger.Binds
import dagger.Module

@Module
interface PermissionModule {

    @Binds
    fun bindPermissionRequester(impl: PermissionRequesterImpl): PermissionRequester
}
