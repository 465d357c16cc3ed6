/*
 * Binds the permission-request contract type to ActivityPermissions.Contract. Callers can launch a
 * Permission.Request and receive a Boolean result without naming the activity.
 */
package com.brinotec.brinotec.di

import androidx.activity.result.contract.ActivityResultContract
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.core.framework.permissions.Permission
import dagger.Binds
import dagger.Module

@Module
interface PermissionModule {

    @Binds
    fun bindRequestPermissionContract(impl: ActivityPermissions.Contract): ActivityResultContract<Permission.Request, Boolean>
}
