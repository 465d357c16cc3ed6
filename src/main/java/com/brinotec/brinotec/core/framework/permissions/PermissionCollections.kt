@file:JvmName("PermissionKt")

package com.brinotec.brinotec.core.framework.permissions

import android.content.Context

/**
 * Whether all permissions in this collection are granted.
 */
fun Collection<Permission>.isGranted(context: Context): Boolean {
   // An empty collection counts as granted.
   return all { it.isGranted(context) }
}
