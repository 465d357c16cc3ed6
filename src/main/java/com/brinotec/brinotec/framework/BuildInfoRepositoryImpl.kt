/*
 * Supplies build and install details for the BuildInfoRepository contract. The install date is
 * read from the package manager on each access. The build date, version strings and staging flag
 * are fixed in the code. Both dates are shown in the device's default time zone, using the
 * locale's short date-time style.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

class BuildInfoRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : BuildInfoRepository {
    /**
     * Any exception from the package lookup or from formatting gives an empty string instead of
     * propagating.
     */
    override val localInstallDate: String get() {
        return try {
            val rawLastModificationDate: Long = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).lastUpdateTime

            // lastUpdateTime is in epoch milliseconds, so it goes through Instant into local time
            // before it is formatted.
            LocalDateTime.ofInstant(Instant.ofEpochMilli(rawLastModificationDate), ZoneId.systemDefault())
            .format(
                DateTimeFormatter.ofLocalizedDateTime(
                    FormatStyle.SHORT
                )
            )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The fixed value is read as epoch milliseconds and formatted like the install date, so the
     * text follows the current zone and locale on every read.
     */
    override val localBuildDate: String get() {
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(1739194094937), ZoneId.systemDefault()
        ).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
    }

    override val versionName: String get() {
        return "5.0.464"
    }

    override val versionCode: String get() {
        return "464"
    }

    override val isEnvironmentStaging: Boolean get() {
        return false
    }
}
