/*
 * Builds the flat string map of user and device attributes that is attached to analytics and
 * logging. provideUserAttributes reads every value fresh from UserPreferences, the device helpers,
 * the language provider and the permission checks, so the result reflects state at the moment of
 * the call. The private getters turn preferences into log values: the user id with a local
 * fallback, camera versions as lowercase enum names, experimental features through
 * filterExperimental and toLogValue, and permissions as one JSON string. No state is kept between
 * calls.
 */
package com.brinotec.brinotec.framework.logging

import android.content.Context
import com.brinotec.brinotec.core.filterExperimental
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.core.toLogValue
import com.brinotec.brinotec.framework.CurrentLanguageProvider
import com.brinotec.brinotec.framework.DeviceFunctions
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.mapOfNotNull
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

class UserAttributesProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences,
    private val currentLanguageProvider: CurrentLanguageProvider
) {

    /**
     * LogEventManager calls this for every event and compares successive results to decide whether
     * to push user properties, so each value should stay the same while nothing has changed.
     */
    fun provideUserAttributes(): Map<String, String> {
        return mapOfNotNull(
            PARAM_USER_ID to String.format("%s", userId.toString()),
            PARAM_KEY_USER_IS_DEMO to userPreferences.isUserDemo.toString(),
            PARAM_KEY_PANO_ENABLED to userPreferences.isPanoEnabled.toString(),
            PARAM_KEY_PHOTO_ENABLED to userPreferences.isPhotoEnabled.toString(),
            PARAM_KEY_VIDEO_ENABLED to userPreferences.isVideoEnabled.toString(),
            PARAM_KEY_DEVICE_IDENTIFIER to userPreferences.deviceId,
            PARAM_KEY_DEVICE_GUID to userPreferences.deviceGUID,
            PARAM_KEY_DEVICE_MODEL to DeviceFunctions.getPhoneModel(),
            PARAM_KEY_APP_VERSiON to "5.0.464",
            PARAM_KEY_APP_BUILD to "464",
            PARAM_KEY_COUNTRY to DeviceFunctions.getIsoCountryCode(context),
            PARAM_KEY_DEVICE_LANGUAGE to currentLanguageProvider.getCurrentLanguage().uppercase(),
            PARAM_KEY_PERMISSIONS to generatePermissionsSummaryJson(),
            PARAM_KEY_NATIVE_WIDE_ANGLE_LENS_PANORAMA to userPreferences.isNativeWideAngleLensPanoramaEnabled.toString(),
            PARAM_KEY_PHOTO_CAMERA_VERSION to photoVersion.toString(),
            PARAM_KEY_PANO_CAMERA_VERSION to panoVersion.toString(),
            PARAM_KEY_VIDEO_CAMERA_VERSION to videoCameraVersion.toString(),
            PARAM_KEY_EXPERIMENTAL_FEATURES to experimentalEnabledFeatures
            )
    }

    /**
     * Packs four grant states into one JSON text so they fit a single string value, e.g.
     * {"Camera":true,"Mic":false,"Location":true,"Bluetooth":false} when only camera and location
     * are granted.
     */
    private fun generatePermissionsSummaryJson(): String {
        return JSONObject().apply {
            put("Camera", Permission.CAMERA.isGranted(context))
            put("Mic", Permission.MICROPHONE.isGranted(context))
            put("Location", Permission.LOCATION.isGranted(context))
            put("Bluetooth", Permission.BLUETOOTH.isGranted(context))
        }.toString()
    }

    /**
     * Photo reports camera_v1 only for devices flagged in the CameraX blacklist, and camera_x
     * otherwise.
     */
    private val photoVersion
        get() = if (userPreferences.isDeviceInCameraXBlacklist) {
            CameraVersion.CAMERA_V1
        } else {
            CameraVersion.CAMERA_X
        }

    private val videoCameraVersion
        get() = CameraVersion.CAMERA_X


    /**
     * Pano reports camera_v2 when isDeviceUsingCameraV2 is set, and camera_v1 otherwise.
     */
    private val panoVersion
        get() = if (userPreferences.isDeviceUsingCameraV2) {
            CameraVersion.CAMERA_V2
        } else {
            CameraVersion.CAMERA_V1
        }

    /**
     * -1 marks a missing userId, so localUserId is reported instead; e.g. userId -1 with
     * localUserId 42 gives 42, while userId 7 gives 7.
     */
    private val userId: Long
        get() {
            val userId = userPreferences.userId
            if (userId == -1L) {
                return userPreferences.localUserId
            }
            return userId
        }

    private val experimentalEnabledFeatures
        get() = userPreferences.enabledFeatures.filterExperimental().toLogValue()

    /**
     * toString is overridden so the map gets lowercase names, e.g. CAMERA_X is logged as camera_x.
     */
    private enum class CameraVersion {
        CAMERA_V1, CAMERA_V2, CAMERA_X;

        override fun toString(): String = name.lowercase()
    }

    /**
     * These are the attribute names the analytics backends receive, so changing one renames that
     * attribute downstream.
     */
    companion object {

        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_KEY_DEVICE_IDENTIFIER = "device_identifier"
        private const val PARAM_KEY_DEVICE_GUID = "device_brinotec_guid"
        private const val PARAM_KEY_DEVICE_MODEL = "device_model"
        private const val PARAM_KEY_PHOTO_CAMERA_VERSION = "photo_camera_version"
        private const val PARAM_KEY_PANO_CAMERA_VERSION = "pano_camera_version"
        private const val PARAM_KEY_VIDEO_CAMERA_VERSION = "video_camera_version"
        private const val PARAM_KEY_APP_VERSiON = "app_version"
        private const val PARAM_KEY_APP_BUILD = "app_build"
        private const val PARAM_KEY_USER_IS_DEMO = "user_demo"
        private const val PARAM_KEY_PANO_ENABLED = "enabled_pano"
        private const val PARAM_KEY_PHOTO_ENABLED = "enabled_photo"
        private const val PARAM_KEY_VIDEO_ENABLED = "enabled_video"
        private const val PARAM_KEY_COUNTRY = "country"
        private const val PARAM_KEY_DEVICE_LANGUAGE = "device_language"
        private const val PARAM_KEY_NATIVE_WIDE_ANGLE_LENS_PANORAMA =
            "native_wide_angle_lens_pano_user_enabled"
        private const val PARAM_KEY_PERMISSIONS = "app_permissions"
        private const val PARAM_KEY_EXPERIMENTAL_FEATURES = "experimental_features"
    }
}
