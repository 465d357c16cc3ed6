package com.brinotec.brinotec.dialogs

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.ActivityNodalBrowser
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.started
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.features.speedtest.DialogSpeedTest
import com.brinotec.brinotec.framework.design.DesignTools
import com.brinotec.brinotec.framework.design.NodalCheckBox
import com.brinotec.brinotec.framework.design.NodalPreference
import com.brinotec.brinotec.upload.UploadSpeed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The other settings, each followed to the part of the app that reads or acts on it. */
@RunWith(RobolectricTestRunner::class)
class DialogPreferencesSettingsTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun choicesReachTheirReaders() {
        standIns.backend.addUser("theta@example.com", "secret-42").abilities.add("ricoh_theta_capture")
        val settings = openSettings("theta@example.com")

        settings.row(R.string.preference_ricoh_theta_title).choose(true)
        // CaptureNavigatorImpl sends a pano to the Theta on this.
        assertTrue(app.userPreferences.isRicohThetaEnabled)
        settings.row(R.string.Language).choose("fr")
        // The language the API requests carry (AddHeaderInterceptor).
        assertEquals("fr", app.languageManager.getCurrentLanguage())
        settings.row(R.string.preference_dark_mode_title).choose("2")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // What UserManager applies at the next start.
        assertEquals("2", app.userPreferences.darkModeSetting)
    }

    @Test
    fun helpRowsOpenTheirPagesAndTheReportIsMailedToSupport() {
        standIns.backend.addUser("agent@example.com", "secret-42")
        val settings = openSettings("agent@example.com") {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            app.userPreferences.saveLastUploadSpeed(UploadSpeed.FAST) // as UploadService records it
        }
        val home = settings.ownerActivity!!

        mapOf(R.id.preference_faq to "faq", R.id.preference_terms to "terms", R.id.preference_privacy to "privacy").forEach { (row, page) ->
            settings.requireViewById<View>(row).performClick()
            assertEquals("nodalviewbrowser://www.app.example/$page", home.started(ActivityNodalBrowser::class.java).dataString)
        }

        settings.requireViewById<View>(R.id.preference_check_config).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Configuration report-agent@example.com", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("EMAIL: agent@example.com\n"))

        settings.requireViewById<View>(R.id.preference_speed_check).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DialogSpeedTest })
        assertTrue(app.getString(R.string.dialog_internet_speed_fast) in ShadowDialog.getLatestDialog().window!!.decorView.texts())
    }

    /** Logs in, opens Home and its settings as the user does; [before] runs before Home opens. */
    private fun openSettings(email: String, before: () -> Unit = {}): DialogPreferences {
        logIn(email, "secret-42")
        before()
        val home = launch(ActivityHome::class.java, homeIntent())
        home.requireViewById<View>(R.id.secondary_action_button).performClick()
        var settings: DialogPreferences? = null
        assertTrue(idleUntil {
            settings = (home.supportFragmentManager.findFragmentByTag("DialogPreferencesFragment") as? DialogPreferencesFragment)?.dialog as? DialogPreferences
            settings?.window?.decorView?.isAttachedToWindow == true
        })
        shadowOf(Looper.getMainLooper()).idle() // the rows get their listener in a posted task
        return settings!!
    }

    private fun DialogPreferences.row(title: Int): NodalPreference =
        DesignTools.getViewsByType(window!!.decorView as ViewGroup, NodalPreference::class.java)
            .single { context.getString(title) in it.texts() }

    /** Opens the row and ticks the option stored as [value]. */
    private fun NodalPreference.choose(value: Any) {
        performClick()
        DesignTools.getViewsByType(this, NodalCheckBox::class.java).single { it.tag.toString() == value.toString() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
