package com.brinotec.brinotec.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.database.DbManager
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome
import com.brinotec.brinotec.features.auth.ui.login.LoginUiState
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Test side of a signed-in app, shared by the home, tour and gallery tests. */
object SignedInApp {

    val app: BrinoTecApp get() = RuntimeEnvironment.getApplication() as BrinoTecApp

    val db: DbManager get() = NodalAppContainer.getInstance(app).dbManager

    /** Runs the main looper until the condition holds; false after 15 s. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /**
     * Logs in as the launcher does: ActivityLogin's splash finds nobody logged in, then its login
     * view model (LoginServiceImpl, LoginUseCase) signs in against the backend stand-in, which
     * leaves the session and the user's account in UserPreferences. The device is online.
     */
    fun logIn(email: String, password: String) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val controller = Robolectric.buildActivity(ActivityLogin::class.java).setup()
        val login = controller.get()
        assertTrue(idleUntil { login.supportFragmentManager.fragments.any { it is FragmentLoginHome } })
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        viewModel.logIn(email, password)
        idleUntil { viewModel.uiState.value != LoginUiState.Loading }
        assertEquals(LoginUiState.Success, viewModel.uiState.value)
        controller.pause().stop().destroy()
    }

    /**
     * Starts an activity as Android does, visible and with window focus (DesignDialog waits for
     * its owner's focus before it shows).
     */
    fun <T : Activity> launch(activity: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true).get()

    /** The next intent the activity started for the given screen, passing over any others. */
    fun Activity.started(screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        assertTrue(idleUntil {
            intent = generateSequence { shadowOf(this).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            intent != null
        })
        return intent!!
    }

    /** Home's intent as ActivityLogin.navigateToHome builds it after the login form. */
    fun homeIntent(): Intent = Intent(app, ActivityHome::class.java)
        .putExtra(ActivityHome.EXTRA_FROM_SPLASH_SCREEN, false)
        .putExtra(ActivityHome.EXTRA_FROM_SIGNUP, false)

    /** The texts of the TextViews shown under a view. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
