package com.brinotec.brinotec.push

import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.logIn
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** A new push token that Firebase hands to NodalFCMService reaches this device on the backend. */
@RunWith(RobolectricTestRunner::class)
class NodalFCMServiceTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
        private val backend get() = standIns.backend
    }

    @Test
    fun aNewTokenIsSentToTheBackend() {
        backend.addUser("agent@example.com", "secret-42")
        logIn("agent@example.com", "secret-42")

        Robolectric.buildService(NodalFCMService::class.java).create().get().onNewToken("push-token-1")

        assertTrue(idleUntil { backend.devices("agent@example.com").any { it.path("firebase_push_token").asText() == "push-token-1" } })
        // UpdateDeviceUseCase holds a process-wide lock until the answer is read: let it finish.
        assertTrue(idleUntil { ShadowLog.getLogsForTag("UpdateDeviceUseCase").any { "pushed successfully" in it.msg } })
    }
}
