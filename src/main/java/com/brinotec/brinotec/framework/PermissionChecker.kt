/*
 * Answers whether a Permission is granted by delegating the check to the permission itself, using
 * the application Context injected by Hilt.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import com.brinotec.brinotec.core.framework.permissions.Permission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionChecker @Inject constructor(@ApplicationContext private val context: Context) {
    fun hasPermission(permission: Permission): Boolean {
        return permission.isGranted(context)
    }
}
