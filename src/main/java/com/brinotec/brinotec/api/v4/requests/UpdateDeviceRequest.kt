/*
 * Holds a device's app version, optional name and push token, and permission flags, serialized as
 * an update request.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

/**
 * The two nullable fields have no defaults, so callers must still pass them, even as null.
 */
@Serializable
class UpdateDeviceRequest(
    val appVersion: String,
    val customName: String?,
    val firebasePushToken: String?,
    val isPermissionLocation: Boolean,
    val isPermissionMicrophone: Boolean,
    val isPermissionBluetooth: Boolean,
    val isPermissionCamera: Boolean,
    val isPermissionPhotoLibrary: Boolean
)
