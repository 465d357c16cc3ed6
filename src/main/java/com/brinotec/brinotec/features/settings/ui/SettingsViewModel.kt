/*
 * Assembles the settings screen state from stored user preferences and build information. Every
 * read of uiState builds a new state, so it reflects the current preference values instead of a
 * cached copy. Missing strings fall back to empty text.
 */
package com.brinotec.brinotec.features.settings.ui

import androidx.lifecycle.ViewModel
import com.brinotec.brinotec.features.settings.domain.AccountType
import com.brinotec.brinotec.features.settings.domain.AppInfo
import com.brinotec.brinotec.framework.BuildInfoRepository
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val userPreferences: UserPreferences,
    private val buildInfoRepository: BuildInfoRepository,
) : ViewModel() {
    val uiState: SettingsUiState
        get() = buildUiState()

    private fun buildUiState() =
        SettingsUiState(
            userEmail = userPreferences.userEmail ?: "",
            accountType = buildAccountType(),
            appInfo = buildBuildInfo(),
        )

    private fun buildAccountType(): AccountType {
        val deletionDate = userPreferences.deletionDate
        // The checks run in priority order: a pending deletion outranks demo, demo outranks
        // unlimited, and anything else counts as prepaid. For example, a demo user with a deletion
        // date gets DeletionPending.
        return if (deletionDate != null) {
            AccountType.DeletionPending(deletionDate)
        } else if (userPreferences.isUserDemo) {
            AccountType.Demo
        } else if (userPreferences.isUnlimitedAccount) {
            AccountType.Subscription
        } else {
            AccountType.Prepaid
        }
    }

    /**
     * Combines build metadata with the device and user identifiers from preferences into one
     * AppInfo.
     */
    private fun buildBuildInfo() =
        AppInfo(
            versionName = buildInfoRepository.versionName.orEmpty(),
            buildDate = buildInfoRepository.localBuildDate.orEmpty(),
            installDate = buildInfoRepository.localInstallDate.orEmpty(),
            deviceId = userPreferences.deviceId ?: "",
            userId = userPreferences.userId.toString(),
        )
}
