/*
 * Keeps the login splash on screen until the view model's result is ready, then routes the user.
 * onViewCreated holds the system splash while the result is still active and waits for the splash
 * exit animation, with a time limit. It then awaits the result and goes to home, opens the login
 * home, or shows a low-memory migration error. The wait uses a Job that the splash screen's exit
 * listener completes once it has removed the splash view.
 */
package com.brinotec.brinotec.features.auth.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.splashscreen.SplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinotec.brinotec.R
import com.brinotec.brinotec.databinding.FragmentLoginSplashBinding
import com.brinotec.brinotec.framework.managers.FileSystemMigrationManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@AndroidEntryPoint
class FragmentSplashScreen : Hilt_FragmentSplashScreen(R.layout.fragment_login_splash) {
    private val viewModel by viewModels<SplashScreenViewModel>()

    /**
     * Throws if the fragment is not attached or its host is not an ActivityLogin.
     */
    private val activityLogin: ActivityLogin
        get() = requireActivity() as ActivityLogin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentLoginSplashBinding.bind(view)

        viewLifecycleOwner.lifecycleScope.launch {
            val splashScreen = activityLogin.splashScreenCompat
            // The system splash stays visible until the result completes, so the exit animation
            // listener below does not run before then.
            splashScreen.setKeepOnScreenCondition {
                viewModel.result.isActive
            }

            awaitSplashScreenAnimationEnd(splashScreen)

            when (val result = viewModel.result.await()) {
                is SplashScreenViewModel.Result.LoggedIn -> {
                    navigateToHome(binding.splashLogo)
                }

                is SplashScreenViewModel.Result.LoginRequired -> {
                    navigateToLoginHome(binding.splashLogo)
                }

                is SplashScreenViewModel.Result.FileSystemMigrationError -> when (result.errorType) {
                    FileSystemMigrationManager.MigrationErrorType.LOW_MEMORY ->
                        showLowMemoryMigrationError(binding.textErrorSplash)
                }
            }
        }
    }

    private suspend fun awaitSplashScreenAnimationEnd(splashScreen: SplashScreen) {
        val animationEndJob = createSplashScreenJob(splashScreen)

        // Timeout in case the animation never ends.
        withTimeoutOrNull(SPLASH_ANIMATION_DURATION) {
            // If the timeout expires, withTimeoutOrNull returns null and execution continues, so
            // the result is awaited even when the listener never completes the job.
            animationEndJob.join()
        }
    }

    /**
     * Returns a job that completes once the system splash screen animation ends.
     */
    private fun createSplashScreenJob(splashScreen: SplashScreen): Job {
        val animationJob = Job()
        // Remaining icon animation time is start plus duration minus now. For example, a start of
        // 1000, a duration of 800 and a current time of 1500 give 300 ms to wait before removing
        // the splash.
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            val splashAnimationDuration =
                splashScreenViewProvider.iconAnimationStartMillis +
                    splashScreenViewProvider.iconAnimationDurationMillis -
                    System.currentTimeMillis()

            if (splashAnimationDuration > 0) {
                // Runs on the main looper, so the splash view is removed and the job completed on
                // the main thread after the remaining time.
                Handler(Looper.getMainLooper()).postDelayed({
                    splashScreenViewProvider.remove()
                    animationJob.complete()
                }, splashAnimationDuration)
            } else {
                // The icon animation is already over, so the splash is removed at once.
                splashScreenViewProvider.remove()
                animationJob.complete()
            }
        }

        return animationJob
    }

    private suspend fun navigateToHome(logoImage: View) {
        // Short delay before navigating
        delay(400)

        activityLogin.navigateToHome(this, logoImage)
    }

    private fun navigateToLoginHome(logoImage: View) {
        activityLogin.openLoginHome(logoImage)
    }

    private fun showLowMemoryMigrationError(textError: TextView) {
        // In this case nothing navigates away, and the fragment stays showing the error text.
        textError.setText(com.brinotec.brinotec.core.R.string.migration_error_low_memory)
        textError.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Upper bound on how long the exit-animation wait may block before the result is handled.
         */
        private val SPLASH_ANIMATION_DURATION = 2_100.milliseconds
    }
}
