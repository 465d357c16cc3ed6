/*
 * Builds display strings for the settings screen. Account types map to localized resource text,
 * and app info becomes a single line of labelled fields.
 */
package com.brinotec.brinotec.features.settings.ui

import android.content.Context
import com.brinotec.brinotec.core.R
import com.brinotec.brinotec.features.settings.domain.AccountType
import com.brinotec.brinotec.features.settings.domain.AppInfo
import com.brinotec.brinotec.framework.GlobalFunctions
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal fun AccountType.format(context: Context): String =
    when (this) {
        is AccountType.Demo -> context.getString(R.string.demo_generic)
        is AccountType.Subscription -> context.getString(R.string.unlimited_generic)
        is AccountType.Prepaid -> context.getString(R.string.prepaid_generic)
        is AccountType.DeletionPending -> {
            // Only the pending-deletion case carries data. Its date is formatted in the default
            // locale's long style and then inserted into the reminder string.
            val date =
                DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .format(deletionDate)
            context.getString(R.string.delete_account_reminder, date)
        }
    }

internal fun AppInfo.format(): String {
    val timeZoneOffset: String = GlobalFunctions.getCurrentTimeZoneOffset()
    // Fields are joined by a spaced middle dot, as in "Build: 1.0 · Build date: …". Empty values
    // still keep their label.
    return listOf(
        "Build: $versionName",
        "Build date: $buildDate",
        "Install date: $installDate ($timeZoneOffset)",
        "Device ID: $deviceId",
        "User ID: $userId",
    ).joinToString(" \u00b7 ")
}
