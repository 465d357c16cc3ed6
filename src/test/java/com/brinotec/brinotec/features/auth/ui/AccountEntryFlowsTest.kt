package com.brinotec.brinotec.features.auth.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.brinotec.brinotec.BrinoTecApp
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.ActivityNodalBrowser
import com.brinotec.brinotec.features.ssowebauth.ui.DialogSSOWebAuth
import com.brinotec.brinotec.framework.design.NodalInput
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From the launcher: partner (SSO) login, password reset page, sign up. */
@RunWith(RobolectricTestRunner::class)
class AccountEntryFlowsTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
        private val base get() = backend.baseUrl()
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

    private inline fun <reified T : Fragment> ActivityLogin.shownView(): View? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view

    /** The launcher, through the splash, to the login home (focused, as dialogs need). */
    private fun launchToLoginHome(): ActivityLogin {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java, Intent()).setup().windowFocusChanged(true).get()
        assertTrue(idleUntil { activity.shownView<FragmentLoginHome>() != null })
        return activity
    }

    private fun openLoginForm(activity: ActivityLogin): View {
        activity.shownView<FragmentLoginHome>()!!.requireViewById<View>(R.id.login_button).performClick()
        assertTrue(idleUntil { activity.shownView<FragmentLoginForm>() != null })
        return activity.shownView<FragmentLoginForm>()!!
    }

    private fun startedActivity(activity: ActivityLogin): Intent? {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aPartnerAccountLogsInWithTheTokenItsPageLeavesAndHomeOpens() {
        backend.addUser("agent@partner.example", "not-used-1")
        val activity = launchToLoginHome()
        // The partner list Remote Config serves; the pages are never fetched (Robolectric's WebView).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("sso_web_auth_partners" to
            """[{"domain":"@partner.example","confirmationUrl":"$base/sso/done","cookieName":"jwt","authUrl":"$base/sso/start"}]"""))
        val form = openLoginForm(activity)
        form.requireViewById<EditText>(R.id.email_input).setText("agent@partner.example")
        form.requireViewById<View>(R.id.login_button).performClick()

        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DialogSSOWebAuth })
        val webView = ShadowDialog.getLatestDialog().window!!.decorView.webView()!!
        assertTrue(idleUntil { shadowOf(webView).lastLoadedUrl == "$base/sso/start" })
        // The partner page signs the user in: it leaves the session cookie and lands on the confirmation page.
        CookieManager.getInstance().setCookie("$base/sso/done", "jwt=" + backend.issueToken("agent@partner.example"))
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("$base/sso/done")

        assertEquals(ActivityHome::class.java.name, startedActivity(activity)?.component?.className)
        assertEquals("agent@partner.example", (activity.application as BrinoTecApp).userPreferences.userEmail)
    }

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun forgotPasswordOpensTheResetPageInTheInAppBrowser() {
        val activity = launchToLoginHome()
        openLoginForm(activity).requireViewById<View>(R.id.forgot_password).performClick()

        val intent = startedActivity(activity)
        assertEquals(ActivityNodalBrowser::class.java.name, intent?.component?.className)
        val browser = Robolectric.buildActivity(ActivityNodalBrowser::class.java, intent).setup().get()
        assertEquals("https://www.app.example/users/password/new",
            shadowOf(browser.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** Sign-up (version 2, the one Remote Config's defaults show) up to its details step. */
    private fun signupDetails(activity: ActivityLogin, email: String): View {
        activity.shownView<FragmentLoginHome>()!!.requireViewById<View>(R.id.signup_button).performClick()
        assertTrue(idleUntil { activity.shownView<FragmentSignup>() != null })
        val signup = activity.shownView<FragmentSignup>()!!
        val next = signup.requireViewById<View>(R.id.button_next)
        signup.requireViewById<View>(R.id.option_role_agent).performClick()
        next.performClick()
        assertTrue(idleUntil { signup.requireViewById<View>(R.id.container_step_goal).visibility == View.VISIBLE })
        signup.requireViewById<View>(R.id.option_goal_immersive).performClick()
        next.performClick()
        val details = signup.requireViewById<View>(R.id.container_step_info)
        assertTrue(idleUntil { details.visibility == View.VISIBLE })
        details.requireViewById<NodalInput>(R.id.input_first_name).setInputText("Ada")
        details.requireViewById<NodalInput>(R.id.input_last_name).setInputText("Agent")
        details.requireViewById<NodalInput>(R.id.input_email).setInputText(email)
        next.performClick()
        return signup
    }

    @Test
    fun aNewAccountSignsUpAndHomeOpens() {
        val activity = launchToLoginHome()
        val signup = signupDetails(activity, "new.agent@example.com")
        val password = signup.requireViewById<View>(R.id.container_step_password)
        assertTrue(idleUntil { password.visibility == View.VISIBLE })
        password.requireViewById<NodalInput>(R.id.input_password).setInputText("long-enough-42")
        password.requireViewById<View>(R.id.checkbox_confirm_privacy_policy).performClick()
        signup.requireViewById<View>(R.id.button_next).performClick()

        val home = startedActivity(activity)
        assertEquals(ActivityHome::class.java.name, home?.component?.className)
        assertTrue(home!!.getBooleanExtra(ActivityHome.EXTRA_FROM_SIGNUP, false))
        assertEquals("Ada", backend.user("new.agent@example.com")?.firstName)
    }

    @Test
    fun anEmailAlreadyInUseIsRefusedAtTheDetailsStep() {
        backend.addUser("taken@example.com", "secret-42")
        val activity = launchToLoginHome()
        val signup = signupDetails(activity, "taken@example.com")

        // The field's error line shows (its background takes the error stroke).
        val error = signup.requireViewById<View>(R.id.input_email).requireViewById<View>(R.id.container_error)
        assertTrue(idleUntil { error.isShown })
        assertTrue(signup.requireViewById<View>(R.id.container_step_info).visibility == View.VISIBLE)
    }
}
