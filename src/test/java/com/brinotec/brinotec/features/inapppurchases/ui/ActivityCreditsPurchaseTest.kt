package com.brinotec.brinotec.features.inapppurchases.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.launch
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.activities.SignedInApp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buying credits, paid: Play holds a completed credits purchase not yet credited; the credits screen's
 * pending-purchase check hands its token to the backend (POST /stores/android/new_purchase),
 * which credits it, and the screen shows the new balance.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityCreditsPurchaseTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun aCompletedPlayPurchaseIsCreditedAndTheNewBalanceShown() {
        standIns.backend.addUser("buyer@example.com", "secret-42").apply {
            demo = false; demoEndsAtMillis = null; creditBalance = 7
            featureFlags.add("android_iap"); abilities.add("mobile_purchase_credits")
        }
        standIns.backend.acceptStorePurchase("play-token-1", 20)
        playStoreHolds("""{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"ndlvcdt20p",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"play-token-1","acknowledged":false}""")
        logIn("buyer@example.com", "secret-42")

        val credits = launch(ActivityCredits::class.java, Intent(app, ActivityCredits::class.java))
        val screen = credits.requireViewById<View>(R.id.coordinator_layout)
        assertTrue(idleUntil { "Purchase success" in screen.texts() })
        assertEquals(27, standIns.backend.user("buyer@example.com").creditBalance)
        assertTrue(idleUntil { credits.requireViewById<TextView>(R.id.text_credits_card_count).text.toString() == "27" })
    }

    /**
     * Play's billing service as the billing library binds it (IInAppBillingService): billing is
     * supported, and every purchases query answers the given purchase.
     */
    private fun playStoreHolds(purchaseJson: String) {
        val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                if (code == 1 || code == 10) return true.also { reply.writeInt(0) } // isBillingSupported: OK
                reply.writeInt(1)
                Bundle().apply {
                    putInt("RESPONSE_CODE", 0)
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", arrayListOf("ndlvcdt20p"))
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchaseJson))
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", arrayListOf(""))
                }.writeToParcel(reply, 0)
                return true
            }
        })
    }
}
