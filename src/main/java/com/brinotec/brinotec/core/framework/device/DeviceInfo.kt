/*
 * Reports device state; capture counts as interruptible only below Android O (API 26).
 */
package com.brinotec.brinotec.core.framework.device

import android.os.Build

interface DeviceInfo {

    fun isAirplaneModeOn(): Boolean
    fun getSdkVersion(): Int

    fun canBeInterruptedDuringCapture(): Boolean =
        getSdkVersion() < Build.VERSION_CODES.O
}
