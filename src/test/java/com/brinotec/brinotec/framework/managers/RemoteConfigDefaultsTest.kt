package com.brinotec.brinotec.framework.managers

import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import com.brinotec.brinotec.features.auth.ui.FragmentLoginHome
import com.brinotec.brinotec.framework.RemoteUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Remote Config at start: once the splash has fetched and activated it, the values the app's
 * callers read are the in-app defaults of res/xml/firebase_default_remote_config.xml.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {

    @Test
    fun afterTheSplashTheCallersReadTheXmlDefaults() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertTrue(idleUntil { login.supportFragmentManager.fragments.any { it is FragmentLoginHome } })

        val preferences = NodalAppContainer.getInstance(app).userPreferences
        val pages = mapOf(
            RemoteUrl.PRIVACY_POLICY to "privacy", RemoteUrl.TERMS_AND_CONDITIONS to "terms",
            RemoteUrl.CONTACT to "contact", RemoteUrl.NO_TRIPOD to "no-tripod", RemoteUrl.SETUP_TRIPOD to "setup-tripod",
            RemoteUrl.FLOOR_PLAN_COMPATIBILITY to "floor-plan-compatibility", RemoteUrl.FAQ to "faq",
            RemoteUrl.FLOOR_PLAN_TIPS to "floor-plan-tips", RemoteUrl.RESET_PASSWORD to "users/password/new")
        assertEquals(RemoteUrl.entries.toSet(), pages.keys)
        // The pages open in the app's own browser, hence its scheme in place of https.
        pages.forEach { (url, page) -> assertEquals("nodalviewbrowser://www.app.example/$page", preferences.provideUrl(url)) }
        assertTrue(preferences.shouldSkipSignupPhoneRequest())
        assertTrue(preferences.shouldSkipSignupPhoneRequestV3())
        assertFalse(preferences.isSignupSkipButtonVisible())
        assertFalse(preferences.isSignupVersion3Enabled())
        assertEquals("support@company.example", preferences.supportEmail)
        assertFalse(preferences.isAccountSyncEnabled())
        assertTrue(preferences.ssoPartners.isEmpty())
    }
}
