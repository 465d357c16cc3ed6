package com.brinotec.brinotec.dialogs

import android.view.View
import android.widget.EditText
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Settings as Home opens them; a new device nickname reaches the backend (PATCH /devices/{id}). */
@RunWith(RobolectricTestRunner::class)
class DialogPreferencesTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun theDeviceNicknameSetInSettingsReachesTheBackend() {
        // The nickname row is hidden for demo accounts.
        backend.addUser("agent@example.com", "secret-42").apply { demo = false; demoEndsAtMillis = null; accountType = "pro" }
        logIn("agent@example.com", "secret-42")
        val home = launch(ActivityHome::class.java, homeIntent())

        home.requireViewById<View>(R.id.secondary_action_button).performClick()
        var settings: DialogPreferences? = null
        idleUntil {
            settings = (home.supportFragmentManager.findFragmentByTag("DialogPreferencesFragment") as? DialogPreferencesFragment)?.dialog as? DialogPreferences
            settings?.window?.decorView?.isAttachedToWindow == true
        }
        val row = settings!!.requireViewById<View>(R.id.preference_device_nickname)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        row.requireViewById<EditText>(R.id.input).setText("Field phone")
        row.requireViewById<View>(R.id.validate).performClick()

        assertTrue(idleUntil { backend.devices("agent@example.com").any { it.path("custom_name").asText() == "Field phone" } })
        // UpdateDeviceUseCase holds a process-wide lock until the answer is read: let it finish.
        assertTrue(idleUntil { ShadowLog.getLogsForTag("UpdateDeviceUseCase").any { "pushed successfully" in it.msg } })
    }
}
