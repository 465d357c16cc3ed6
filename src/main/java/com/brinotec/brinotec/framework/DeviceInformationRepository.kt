/*
 * Gathers device and app details. IDs, nickname, push token and enabled features come from
 * UserPreferences. OS and model data come from the platform and DeviceFunctions, and the app
 * version and build time are fixed in the code. createDeviceDetails bundles a subset into a
 * DeviceDetails snapshot. id, guid, fingerprint and the push token are not part of it.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import android.os.Build
import com.brinotec.brinotec.api.v4.utils.DeviceDetails
import com.brinotec.brinotec.core.filterExperimental
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

class DeviceInformationRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferences: UserPreferences
) : DeviceDetails.Factory {
    val id: String?
        get() = userPreferences.deviceId
    val guid: String?
        get() = userPreferences.deviceGUID

    val appVersion: String
        get() = "5.0.464"

    /**
     * The constant is read as epoch milliseconds.
     */
    @Suppress("MagicNumber")
    val appBuildTimestamp: Instant
        get() = Instant.ofEpochMilli(1739194094937)

    val osName: String
        get() = OS_NAME

    val osVersion: String
        get() = Build.VERSION.RELEASE

    val model: String
        get() = DeviceFunctions.getPhoneModel()

    val name: String?
        get() = DeviceFunctions.getDeviceName(context)

    /**
     * Reads and writes pass straight through to UserPreferences, so the value is kept there, not
     * in this object.
     */
    var nickname: String?
        get() = userPreferences.deviceNickname
        set(value) {
            userPreferences.deviceNickname = value
        }

    val fingerprint: String
        get() = DeviceFunctions.getUniqueDeviceID(context)

    /**
     * Like nickname, this stores nothing locally; every access goes to UserPreferences.
     */
    var firebasePushToken: String?
        get() = userPreferences.firebasePushToken
        set(value) {
            userPreferences.firebasePushToken = value
        }

    /**
     * Only experimental features are kept, and their names are lowercased; a name such as FOO_BAR
     * becomes "foo_bar".
     */
    val enabledExperimentalFeatures: List<String>
        get() = userPreferences.enabledFeatures.filterExperimental().map { it.name.lowercase() }

    /**
     * Every property is read again at call time, so the snapshot matches preferences and device
     * state at that moment.
     */
    override fun createDeviceDetails(): DeviceDetails {
        return DeviceDetails(
            appVersion = appVersion,
            appBuildTimestamp = appBuildTimestamp,
            osName = osName,
            osVersion = osVersion,
            deviceModel = model,
            deviceName = name,
            deviceCustomName = nickname,
            enabledExperiments = enabledExperimentalFeatures
        )
    }

    companion object {
        private const val OS_NAME = "android"
    }
}
