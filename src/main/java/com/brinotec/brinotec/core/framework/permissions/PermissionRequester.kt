/*
 * Contract for asking for a permission and then running a callback once it is granted.
 */
package com.brinotec.brinotec.core.framework.permissions

interface PermissionRequester {
    fun requestPermission(permissionType: PermissionType, onPermissionGranted: () -> Unit)

    enum class PermissionType {
        STORAGE
    }
}
