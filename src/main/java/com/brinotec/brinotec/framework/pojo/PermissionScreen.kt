/*
 * Maps each Permission to the title, description and illustration shown on its permission screen.
 * The strings come from the core module's R and the drawables from the app's R, which is imported
 * as AppR.
 */
package com.brinotec.brinotec.framework.pojo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.R as AppR

/**
 * 0 is Android's null resource id, so any field left at its default carries no title, description
 * or illustration.
 */
class PermissionScreen(
    val permission: Permission,
    @StringRes val titleRes: Int = 0,
    @StringRes val descriptionRes: Int = 0,
    @DrawableRes val animatedDrawableRes: Int = 0
) {

    companion object {
        /**
         * when is used as an expression over Permission without an else branch, so adding a
         * Permission value stops compilation until it is mapped here.
         */
        fun fromPermission(permission: Permission) = when (permission) {
            Permission.SHARED_STORAGE -> PermissionScreen(
                permission = permission,
                titleRes = R.string.permission_title_file,
                descriptionRes = R.string.permission_subtitle_file,
                animatedDrawableRes = AppR.drawable.ic_illustration_storage_permission
            )
            Permission.CAMERA -> PermissionScreen(
                permission = permission,
                titleRes = R.string.permission_title_camera,
                descriptionRes = R.string.permission_subtitle_camera,
                animatedDrawableRes = AppR.drawable.ic_illustration_camera_permission
            )
            // LOCATION and BLUETOOTH share the same location title, subtitle and illustration.
            Permission.LOCATION, Permission.BLUETOOTH -> PermissionScreen(
                permission = permission,
                titleRes = R.string.permission_title_location,
                descriptionRes = R.string.permission_subtitle_location,
                animatedDrawableRes = AppR.drawable.ic_illustration_location_permission
            )
            Permission.MICROPHONE -> PermissionScreen(
                permission = permission,
                titleRes = R.string.permission_title_mic,
                descriptionRes = R.string.permission_subtitle_mic,
                animatedDrawableRes = AppR.drawable.ic_illustration_mic_permission
            )
            // Only the permission is set, so all three resource ids stay 0.
            Permission.NOTIFICATIONS -> PermissionScreen(
                permission = permission,
            )
        }
    }
}
