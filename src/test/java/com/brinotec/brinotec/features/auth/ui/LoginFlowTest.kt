package com.brinotec.brinotec.features.auth.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.database.DbManager
import kotlinx.coroutines.Dispatchers
import com.brinotec.brinotec.activities.ActivityHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: log in with email and password against the backend stand-in, then Home opens. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend

        @BeforeClass @JvmStatic
        fun addUser() {
            backend.addUser("agent@example.com", "secret-42")
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : Fragment> ActivityLogin.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** From the launcher through the splash to the form; submits the email, then the password. */
    private fun logIn(password: String): Pair<ActivityLogin, View> {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        idleUntil { activity.shown<FragmentLoginHome>()?.view != null }
        activity.shown<FragmentLoginHome>()!!.requireView().requireViewById<View>(R.id.login_button).performClick()

        idleUntil { activity.shown<FragmentLoginForm>()?.view != null }
        val form = activity.shown<FragmentLoginForm>()!!.requireView()
        form.requireViewById<EditText>(R.id.email_input).setText("agent@example.com")
        form.requireViewById<View>(R.id.login_button).performClick()
        idleUntil { form.requireViewById<View>(R.id.input_layout_password).visibility == View.VISIBLE }
        form.requireViewById<EditText>(R.id.password_input).setText(password)
        form.requireViewById<View>(R.id.login_button).performClick()
        return activity to form
    }

    @Test
    fun aUserOfTheBackendLogsInHomeOpensTheDemoUserGetsADemoTourAndTheNextStartGoesHome() {
        val (activity, _) = logIn("secret-42")

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(ActivityHome::class.java.name, next.component!!.className)
        val app = activity.application as BrinoTecApp
        assertTrue(DbManager.createInstance(app, Dispatchers.IO, app.userPreferences).tourDao.hasToursWithOwnerEmail("agent@example.com"))

        // Job 1's other branch: the next start finds the stored session and the splash opens Home.
        val restart = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        idleUntil { shadowOf(restart).peekNextStartedActivity() != null }
        assertEquals(ActivityHome::class.java.name, shadowOf(restart).nextStartedActivity?.component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStaysOnTheForm() {
        val (activity, form) = logIn("wrong")

        val error = form.requireViewById<TextView>(R.id.error_message)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
