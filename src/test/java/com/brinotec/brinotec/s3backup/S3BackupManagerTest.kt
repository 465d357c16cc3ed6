package com.brinotec.brinotec.s3backup

import com.brinotec.brinotec.NodalAppContainer
import com.brinotec.brinotec.StandIns
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.activities.SignedInApp.logIn
import com.brinotec.brinotec.framework.utils.TimestampUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/**
 * App content that an earlier run left for backup (crash files) is uploaded to S3 under the
 * user's and device's path, then removed from the device. BrinoTecApp.onCreate makes the call this
 * test makes once a user is logged in (the application exists before the test can log one in).
 */
@RunWith(RobolectricTestRunner::class)
class S3BackupManagerTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns(withS3 = true)
        private val backend get() = standIns.backend
        private val s3 get() = standIns.s3
    }

    @Test
    fun pendingCrashContentIsBackedUpToS3AtStart() {
        backend.addUser("crash@example.com", "secret-42").demo = false
        logIn("crash@example.com", "secret-42")
        val crashFile = NodalAppContainer.getInstance(app).nodalFileManager
            .getCrashFile(TimestampUtils.iso8601TimestampMs, ".txt").apply { writeText("/photos/1.jpg\n") }

        app.s3BackupManager.checkAndUploadAppContent()

        val device = backend.devices("crash@example.com").single().path("id").asText()
        val stored = s3.file("brinotec.transfer.debug.documents",
            "App/crash--example.com/$device/${crashFile.parentFile!!.name}/${crashFile.name}")
        assertTrue(idleUntil { Files.exists(stored) && !crashFile.parentFile!!.exists() })
        assertEquals("/photos/1.jpg\n", Files.readString(stored))
    }
}
