/*
 * Holds the snapshot the settings screen shows: the user's email, account type and app build
 * details.
 */
package com.brinotec.brinotec.features.settings.ui

import com.brinotec.brinotec.features.settings.domain.AccountType
import com.brinotec.brinotec.features.settings.domain.AppInfo

data class SettingsUiState(
    val userEmail: String,
    val accountType: AccountType,
    val appInfo: AppInfo,
)
