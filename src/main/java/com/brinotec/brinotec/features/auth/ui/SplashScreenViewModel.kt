/*
 * Decides where the splash screen leads by running a file-system migration alongside a Remote
 * Config fetch as soon as the view model is created. After both finish, it checks the stored login
 * flag and, only if it is set, runs the startup use case. The single outcome is exposed as a
 * Deferred that the UI awaits.
 */
package com.brinotec.brinotec.features.auth.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brinotec.brinotec.api.v4.usecases.StartupUseCase
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.framework.managers.FileSystemMigrationManager
import com.brinotec.brinotec.framework.managers.FileSystemMigrationResult
import com.brinotec.brinotec.framework.managers.UserManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    private val userManager: UserManager,
    private val startupUseCase: StartupUseCase,
    private val userPreferences: UserPreferences,
    private val fileSystemMigrationManager: FileSystemMigrationManager,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Outcomes the splash screen acts on; a migration error carries its error type so the UI can
     * show the matching failure.
     */
    sealed interface Result {
        data object LoggedIn : Result
        data object LoginRequired : Result
        data class FileSystemMigrationError(val errorType: FileSystemMigrationManager.MigrationErrorType) : Result
    }

    /**
     * Started eagerly in viewModelScope at construction and cancelled when the view model is
     * cleared; every await gets the same value.
     */
    val result: Deferred<Result> = viewModelScope.async {
        // coroutineScope returns the migration result only after the launched fetch also
        // completes, so hidden preferences are cleared before the login check; fetch failures are
        // swallowed and cannot fail this scope.
        val fileSystemMigrationResult = coroutineScope {
            launch {
                fetchAndActivateFirebaseConfig()
            }
            migrateFileSystem()
        }
        when (fileSystemMigrationResult) {
            is FileSystemMigrationResult.Success -> {
                // Without a stored login the startup use case is skipped entirely.
                if (!userPreferences.isUserLoggedIn()) {
                    Result.LoginRequired
                } else {
                    autoLogin()
                }
            }
            is FileSystemMigrationResult.Error -> {
                Result.FileSystemMigrationError(fileSystemMigrationResult.errorType)
            }
        }
    }

    /**
     * Starts the migrations, then suspends until the observed migration result delivers its first
     * value, which becomes the result.
     */
    private suspend fun migrateFileSystem() : FileSystemMigrationResult {
        fileSystemMigrationManager.startMigrations()
        return fileSystemMigrationManager.getMigrationResultObservable().asFlow().first()
    }

    /**
     * Fetches and activates Firebase Remote Config, then clears the hidden preferences.
     *
     * Failures other than cancellation are ignored.
     */
    private suspend fun fetchAndActivateFirebaseConfig() {
        try {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(REMOTE_CONFIG_FETCH_TIMEOUT_SECONDS)
                .build()
            // Settings are applied before fetching so the timeout below governs the fetch.
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings).await()
            try {
                firebaseRemoteConfig.fetchAndActivate().await()
            } catch (e: CancellationException) {
                // Let cancellation propagate
                throw e
            } catch (e: Exception) {
                // Ignore remote config failures
            }
        } catch (e: CancellationException) {
            // Let cancellation propagate
            throw e
        } catch (e: Exception) {
            // Ignore remote config failures
        }
        // Reached whether the fetch succeeded or failed, but not when the coroutine is cancelled.
        userPreferences.clearHiddenPreferences()
    }

    private suspend fun autoLogin() : Result {
        return when (startupUseCase.start()) {
            StartupUseCase.Result.PROCEED -> {
                Result.LoggedIn
            }
            StartupUseCase.Result.LOGIN_REQUIRED -> {
                // A rejected startup clears the local session and records an automatic logout
                // before asking the user to sign in.
                userManager.logout()
                eventLogger.logEvent("Account - Logout", mapOf("type" to "auto"))
                Result.LoginRequired
            }
        }
    }

    companion object {
        /**
         * Upper bound on the Remote Config fetch, in seconds.
         */
        private const val REMOTE_CONFIG_FETCH_TIMEOUT_SECONDS = 10L
    }
}
