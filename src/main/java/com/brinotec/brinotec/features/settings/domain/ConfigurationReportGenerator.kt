/*
 * Gathers user, device, sensor and camera facts into a ConfigurationReport through the
 * configurationReport builder DSL. generateConfigurationReport runs each private extension on one
 * shared ConfigurationReportBuilder, and each extension appends one named category. Every item
 * value is turned into text at the moment it is read. Values come from injected preferences and
 * sensor helpers, and from static DeviceFunctions and CameraFunctions calls that take the
 * application context.
 */
package com.brinotec.brinotec.features.settings.domain

import android.content.Context
import android.os.Build
import com.brinotec.brinotec.framework.CameraFunctions
import com.brinotec.brinotec.framework.DeviceFunctions
import com.brinotec.brinotec.framework.SensorFunctions
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class ConfigurationReportGenerator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences,
    private val sensorFunctions: SensorFunctions
) {
    /**
     * Categories appear in the report in this call order (User, Info, Sensor, Camera, Camera API2,
     * Camera API1), not in the order the extensions are declared below, so reordering these calls
     * reorders the report.
     */
    fun generateConfigurationReport() = configurationReport {
        userCategory()
        infoCategory()
        sensorCategory()
        cameraCategory()
        cameraV2Category()
        cameraV1Category()
    }

    /**
     * Preference values are stringified as read, so any null shows as the text null.
     */
    private fun ConfigurationReportBuilder.userCategory() {
        category("User") {
            item("Email", userPreferences.userEmail)
            item("Id", userPreferences.userId)
            item("Hash", userPreferences.userHashAndroid)
            item("Chat support", userPreferences.isIntercomEnabled)
        }
    }

    private fun ConfigurationReportBuilder.infoCategory() {
        category("Info") {
            item("Phone model", DeviceFunctions.getPhoneModel())
            item("Android version", Build.VERSION.RELEASE)
            item("Device id hash", DeviceFunctions.getUniqueDeviceID(context))
            item("Device id", userPreferences.deviceId)
            // The build code is a fixed literal and changes only when this line is edited.
            item("App build code", "464")
            // This gives the three-letter ISO 639 code of the default locale, for example eng for
            // English.
            item("App language", Locale.getDefault().isO3Language)
            item("Country code", DeviceFunctions.getIsoCountryCode(context))
        }
    }

    private fun ConfigurationReportBuilder.sensorCategory() {
        category("Sensor") {
            // The value is already a string here, though item() would also convert a Boolean on
            // its own.
            item("Rotation vector", sensorFunctions.hasRotationVector().toString())
            item("Game rotation vector", sensorFunctions.hasGameRotationVector().toString())
        }
    }

    private fun ConfigurationReportBuilder.cameraV1Category() = category("Camera API1") {
        item("Full support V1", CameraFunctions.isFullAEBAPIV1Supported(context))
        item("Prefered resolution photo", CameraFunctions.getDefaultResolutionPhotoSize(context))
        item("Prefered resolution video", CameraFunctions.getDefaultResolutionVideoSize(context))
        item("Video clip supported", CameraFunctions.isDefaultResolutionClipVideoFormatSet(context))
        item("Video selfie clip supported", CameraFunctions.isDefaultResolutionSelfieClipVideoFormatSet(context))
    }

    private fun ConfigurationReportBuilder.cameraCategory() = category("Camera") {
        item("EV compensation", CameraFunctions.isAEBSupported(context))
        item("Wide angle lens", CameraFunctions.isWideAngleLensDetected(context))
    }

    private fun ConfigurationReportBuilder.cameraV2Category() = category("Camera API2") {
        item("Full support hardware camera V2", CameraFunctions.isFullAEBAPI2Supported(context))
        item("Device supported (in whitelist)", CameraFunctions.isDeviceInWhiteListForAPI2(context))
        item("Custom camera version settings", userPreferences.advancedCameraVersion)
        // Resolution, exposure and ISO entries are added only when full API2 support is reported,
        // so on other devices this category holds just the three items above.
        if (CameraFunctions.isFullAEBAPI2Supported(context)) {
            // Camera id "0" is queried for the back camera resolution list.
            item("Resolution list back camera", CameraFunctions.getPictureSizeListCameraAPI2(context, "0"))
            // Wide angle entries need both full API2 support and a detected wide angle lens.
            if (CameraFunctions.isWideAngleLensDetected(context)) {
                item("Resolution list wide angle camera", CameraFunctions.getPictureSizeListCameraAPI2(context, CameraFunctions.getWideAngleLensCameraID(context)))
                item("Prefered resolution wide angle photo", CameraFunctions.getDefaultResolutionWideAnglePhotoSize(context))
                item("Prefered resolution wide angle video", CameraFunctions.getDefaultResolutionWideAngleVideoSize(context))
            }
            item("Exposure time range", CameraFunctions.getExposureTimeRangeCameraAPI2(context))
            item("Exposure compensation range", CameraFunctions.getExposureCompensationRangeCameraAPI2(context))
            item("Sensitivity time range", CameraFunctions.getISORangeCameraAPI2(context))
        }
    }
}
