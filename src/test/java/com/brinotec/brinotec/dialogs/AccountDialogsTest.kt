package com.brinotec.brinotec.dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome
import com.brinotec.brinotec.features.auth.ui.login.LoginUiState
import com.brinotec.brinotec.features.auth.ui.login.LoginViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out, and delete the account, from the settings Home opens. */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    private val app get() = RuntimeEnvironment.getApplication() as BrinoTecApp

    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    /** Logged in through the launcher's login view model, then Home as the login form starts it (focused). */
    private fun openSettings(email: String): Pair<ActivityHome, DialogPreferences> {
        backend.addUser(email, "secret-42")
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup()
        assertTrue(idleUntil { login.get().supportFragmentManager.fragments.any { it is FragmentLoginHome } })
        val viewModel = ViewModelProvider(login.get())[LoginViewModel::class.java]
        viewModel.logIn(email, "secret-42")
        assertTrue(idleUntil { viewModel.uiState.value == LoginUiState.Success })
        login.pause().stop().destroy()
        val home = Robolectric.buildActivity(ActivityHome::class.java, Intent(app, ActivityHome::class.java))
            .setup().windowFocusChanged(true).get()
        home.requireViewById<View>(R.id.secondary_action_button).performClick()
        var settings: DialogPreferences? = null
        assertTrue(idleUntil {
            settings = (home.supportFragmentManager.findFragmentByTag("DialogPreferencesFragment") as? DialogPreferencesFragment)?.dialog as? DialogPreferences
            settings?.isShowing == true
        })
        shadowOf(Looper.getMainLooper()).idle() // the rows get their listener in a posted task
        return home to settings!!
    }

    private fun assertLoggedOutToLogin(home: ActivityHome) {
        assertTrue(home.isFinishing)
        assertEquals(ActivityLogin::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertFalse(app.userPreferences.isUserLoggedIn)
    }

    @Test
    fun logOutLeavesForTheLoginScreen() {
        val (home, settings) = openSettings("leaver@example.com")
        settings.requireViewById<View>(R.id.preference_logout).performClick()
        assertLoggedOutToLogin(home)
    }

    @Test
    fun deletingTheAccountSendsTheRequestThenLogsOut() {
        val (home, settings) = openSettings("deleter@example.com")
        settings.requireViewById<View>(R.id.preference_delete_account).performClick()
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? DialogDeleteAccount)?.isShowing == true })
        val button = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.action_button)
        val deleteLabel = button.text
        button.performClick()

        assertTrue(idleUntil { button.text != deleteLabel })
        assertTrue(backend.user("deleter@example.com").deletionDate != null)
        button.performClick()
        assertLoggedOutToLogin(home)
    }
}
