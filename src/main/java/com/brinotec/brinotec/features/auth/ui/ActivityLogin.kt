package com.brinotec.brinotec.features.auth.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brinotec.brinotec.BuildConfig
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger
import com.brinotec.brinotec.databinding.ActivityLoginBinding
import com.brinotec.brinotec.framework.AndroidPermission
import com.brinotec.brinotec.framework.DeepLinkManager
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.utils.ExecutorFactory
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

/**
 * Launcher screen. It shows the splash fragment first, then the login home, the login form and the
 * signup screens, each swapped in by a fragment transaction in R.id.fragment_container.
 */
@AndroidEntryPoint
class ActivityLogin : Hilt_ActivityLogin() {

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var intercom: Intercom

    @Inject
    lateinit var androidPermission: AndroidPermission

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var exceptionLogger: ExceptionLogger

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var executorFactory: ExecutorFactory

    /**
     * Installed before super.onCreate, so FragmentSplashScreen can hold the system splash on
     * screen while it loads.
     */
    lateinit var splashScreenCompat: SplashScreen
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        splashScreenCompat = installSplashScreen()
        super.onCreate(savedInstanceState)

        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.stagingFlag.isVisible = BuildConfig.ENV_STAGING

        deepLinkManager.setCurrentDeepLink(intent?.data)

        // A recreated activity keeps the fragments the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FragmentSplashScreen())
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        deepLinkManager.setCurrentDeepLink(intent.data)
    }

    /**
     * Replaces the splash with the login home. A sign-up deep link goes straight on to signup.
     */
    fun openLoginHome(logoImage: View) {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElements(logoImage)
            .replace(R.id.fragment_container, FragmentLoginHome())
            .commit()

        if (deepLinkManager.currentDeepLinkEvent == DeepLinkManager.Event.REGISTER) {
            openSignup(null)
        }
    }

    fun openLoginForm(loginButton: View, logo: View) {
        openOnTop(FragmentLoginForm(), loginButton, logo)
    }

    /**
     * Opens the signup version that remote config enables.
     */
    fun openSignup(logo: View?) {
        val fragment = if (userPreferences.isSignupVersion3Enabled) FragmentSignupV3() else FragmentSignup()
        openOnTop(fragment, logo)
    }

    /**
     * Called by FragmentSignupV3 when the account is created. The splash takes the whole stack, and
     * it goes on to the home screen by itself.
     */
    fun onSignupComplete() {
        deepLinkManager.clear()
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragment_container, FragmentSignupSplashV3())
            .commit()
    }

    /**
     * Starts the home screen and closes this one. With a logo, the logo moves over as a shared
     * element.
     */
    fun navigateToHome(fragment: Fragment, logo: View?) {
        deepLinkManager.clear()
        val intent = Intent(this, ActivityHome::class.java)
            .putExtra(ActivityHome.EXTRA_FROM_SPLASH_SCREEN, fragment is FragmentSplashScreen)
            .putExtra(ActivityHome.EXTRA_FROM_SIGNUP, fragment is FragmentSignup || fragment is FragmentSignupSplashV3)

        val transitionName = logo?.let { ViewCompat.getTransitionName(it) }
        if (logo != null && transitionName != null) {
            intent.putExtra(ActivityHome.EXTRA_WITH_TRANSITION, true)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, logo, transitionName)
            startActivity(intent, options.toBundle())
            ActivityCompat.finishAfterTransition(this)
        } else {
            startActivity(intent)
            finish()
        }
    }

    private fun openOnTop(fragment: Fragment, vararg sharedElements: View?) {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElements(*sharedElements)
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Views without a transition name are left out, since a shared element needs one.
     */
    private fun FragmentTransaction.addSharedElements(vararg views: View?): FragmentTransaction {
        for (view in views) {
            val name = view?.let { ViewCompat.getTransitionName(it) } ?: continue
            addSharedElement(view, name)
        }
        return this
    }
}
