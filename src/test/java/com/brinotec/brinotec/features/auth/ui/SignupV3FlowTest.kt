package com.brinotec.brinotec.features.auth.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.framework.design.NodalInput
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign-up, version 3: the sign-up Remote Config turns on at start (FragmentSignupV3, then FragmentSignupSplashV3). */
@RunWith(RobolectricTestRunner::class)
class SignupV3FlowTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    /** The served map and the activated values outlive this test's application: later app starts see the defaults. */
    @After
    fun stopServing() {
        FirebaseRemoteConfig.serve(emptyMap())
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    private fun ActivityLogin.shown(type: Class<*>) = supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

    /** From the launcher through the sign-up (version 3) steps up to the password step, which it shows. */
    private fun passwordStep(activity: ActivityLogin, email: String): View {
        assertTrue(idleUntil { activity.shown(FragmentLoginHome::class.java) != null })
        activity.shown(FragmentLoginHome::class.java)!!.requireViewById<View>(R.id.signup_button).performClick()
        assertTrue(idleUntil { activity.shown(FragmentSignupV3::class.java) != null })

        val signup = activity.shown(FragmentSignupV3::class.java)!!
        fun step(container: Int, fill: View.() -> Unit) {
            val step = signup.requireViewById<View>(container)
            assertTrue(idleUntil { step.visibility == View.VISIBLE })
            step.fill()
            signup.requireViewById<View>(R.id.button_next).performClick()
        }
        step(R.id.container_step_role) { requireViewById<View>(R.id.option_role_agent).performClick() }
        step(R.id.container_step_goal) { requireViewById<View>(R.id.option_goal_virtual_tours).performClick() }
        step(R.id.container_step_usage_intent) { requireViewById<View>(R.id.option_usage_intent_solo).performClick() }
        step(R.id.container_step_info) {
            requireViewById<NodalInput>(R.id.input_first_name).setInputText("Ada")
            requireViewById<NodalInput>(R.id.input_last_name).setInputText("Agent")
            requireViewById<NodalInput>(R.id.input_email).setInputText(email)
        }
        val password = signup.requireViewById<View>(R.id.container_step_password)
        assertTrue(idleUntil { password.visibility == View.VISIBLE })
        return signup
    }

    @Test
    fun aNewAccountSignsUpThroughVersion3AndHomeOpensAfterItsSplash() {
        FirebaseRemoteConfig.serve(mapOf("signup_v3_enabled" to "true"))
        val activity = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        val signup = passwordStep(activity, "v3.agent@example.com")
        signup.requireViewById<NodalInput>(R.id.input_password).setInputText("Long-enough-42")
        signup.requireViewById<View>(R.id.checkbox_confirm_privacy_policy).performClick()
        signup.requireViewById<View>(R.id.button_next).performClick()

        assertTrue(idleUntil { activity.shown(FragmentSignupSplashV3::class.java) != null })
        assertEquals("Ada", standIns.backend.user("v3.agent@example.com")?.firstName)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityHome::class.java.name, home?.component?.className)
        assertTrue(home!!.getBooleanExtra(ActivityHome.EXTRA_FROM_SIGNUP, false))
    }

    @Test
    fun aWeakPasswordShowsWhatItNeedsAndTheStepStays() {
        FirebaseRemoteConfig.serve(mapOf("signup_v3_enabled" to "true"))
        val activity = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().get()
        val signup = passwordStep(activity, "v3.weak@example.com")
        val password = signup.requireViewById<NodalInput>(R.id.input_password)
        val error = password.requireViewById<View>(R.id.container_error)
        assertTrue(!error.isShown)
        password.setInputText("short")
        signup.requireViewById<View>(R.id.checkbox_confirm_privacy_policy).performClick()
        signup.requireViewById<View>(R.id.button_next).performClick()

        assertTrue(idleUntil { error.isShown })
        assertTrue(signup.requireViewById<View>(R.id.container_step_password).isShown)
        assertEquals(null, standIns.backend.user("v3.weak@example.com"))
    }
}
