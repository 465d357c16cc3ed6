/*
 * Answers device-state queries from the application context: airplane mode comes from the system
 * settings store and the SDK level from the build constants.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.brinotec.brinotec.core.framework.device.DeviceInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceInfoImpl @Inject constructor(@ApplicationContext private val context: Context) : DeviceInfo {

    /**
     * When the setting is missing, the default of 0 is returned, so airplane mode reads as off.
     */
    @Suppress("ktlint:standard:max-line-length")
    override fun isAirplaneModeOn(): Boolean = Settings.System.getInt(
        context.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0

    override fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
