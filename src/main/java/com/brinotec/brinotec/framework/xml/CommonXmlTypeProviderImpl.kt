/*
 * Builds the app, phone and login XML sections from build info, device helpers and stored user
 * preferences.
 */
package com.brinotec.brinotec.framework.xml

import android.content.Context
import com.brinotec.brinotec.core.filterExperimental
import com.brinotec.brinotec.core.toLogValue
import com.brinotec.brinotec.framework.BuildInfoRepository
import com.brinotec.brinotec.framework.DeviceFunctions
import com.brinotec.brinotec.framework.GlobalFunctions
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CommonXmlTypeProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildInfoRepository: BuildInfoRepository,
    private val userPreferences: UserPreferences
): CommonXmlTypeProvider {

    override fun provideAppInfo(): AppInfoType {
        return AppInfoType(
            buildNumber = buildInfoRepository.versionName.orEmpty(),
            buildDate = buildInfoRepository.localBuildDate + "-" + GlobalFunctions.getCurrentTimeZoneOffset(),
            buildVersionCode = buildInfoRepository.versionCode.orEmpty(),
            isApiStaging = buildInfoRepository.isEnvironmentStaging,
            enabledExperimentalFeatures = provideEnabledExperimentalFeatures()
        )
    }

    override fun providePhoneInfo(): PhoneInfoType {
        return PhoneInfoType(
            model = DeviceFunctions.getPhoneModel(),
            fingerprint = DeviceFunctions.getUniqueDeviceID(context)
        )
    }

    override fun provideLogin(): LoginType {
        // The stored email is passed through filterLoginLabel before use; with no stored email the
        // Login element gets no email attribute.
        val email = userPreferences.userEmail?.let { GlobalFunctions.filterLoginLabel(it) }
        val userId = userPreferences.userId
        val isDemo = userPreferences.isUserDemo

        return LoginType(
            email = email,
            userId = if (userId != -1L) userId else null,
            isDemo = isDemo
        )
    }

    /**
     * Builds the log string of the currently enabled experimental features
     * for the XML metadata.
     */
    private fun provideEnabledExperimentalFeatures(): String {
        val userEnabledFeatures = userPreferences.enabledFeatures
        // Only the experimental subset of the user's enabled features is logged.
        val experimentalIds = userEnabledFeatures.filterExperimental()
        return experimentalIds.toLogValue()
    }
}
