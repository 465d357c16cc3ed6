package com.brinotec.brinotec.features.inapppurchases.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.ActivityHome
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.homeIntent
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import com.brinotec.brinotec.dialogs.DialogPreferencesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buy credits. Settings offer the credits screen to an account with in-app purchases; it
 * shows the backend's balance; with no Play Store here billing is unavailable, so no product is
 * offered and nothing is credited.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCreditsTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun settingsOpenTheBalanceAndPlayBillingGrantsNothing() {
        backend.addUser("agent@example.com", "secret-42").apply {
            demo = false; demoEndsAtMillis = null; creditBalance = 7
            featureFlags.add("android_iap"); abilities.add("mobile_purchase_credits")
        }
        logIn("agent@example.com", "secret-42")
        val home = launch(ActivityHome::class.java, homeIntent())
        home.requireViewById<View>(R.id.secondary_action_button).performClick()
        var settings: android.app.Dialog? = null
        idleUntil {
            settings = (home.supportFragmentManager.findFragmentByTag("DialogPreferencesFragment") as? DialogPreferencesFragment)?.dialog
            settings?.window?.decorView?.isAttachedToWindow == true
        }
        settings!!.requireViewById<View>(R.id.preference_credits_info).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityCredits::class.java.name, intent.component!!.className)

        val credits = launch(ActivityCredits::class.java, intent)
        assertTrue(idleUntil { credits.requireViewById<TextView>(R.id.text_credits_card_count).text.toString() == "7" })
        val screen = credits.requireViewById<View>(R.id.coordinator_layout)
        // Billing never connects: after its 5 s wait the pending-purchase check reports it unavailable.
        assertTrue(idleUntil { "Purchase error" in screen.texts() })
        assertEquals(0, credits.requireViewById<RecyclerView>(R.id.recycler_products).adapter!!.itemCount)
        assertEquals(7, backend.user("agent@example.com").creditBalance)
    }
}
