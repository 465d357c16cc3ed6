package com.brinotec.brinotec.framework.managers

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.brinotec.brinotec.R
import com.brinotec.brinotec.activities.SignedInApp.app
import com.brinotec.brinotec.activities.SignedInApp.idleUntil
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The file migration at start, which first checks that the device has room for it. */
@RunWith(RobolectricTestRunner::class)
class FileSystemMigrationManagerTest {

    @Test
    fun withTooLittleRoomForTheStoredPicturesTheSplashStopsBeforeMigrating() {
        // A user's 1 MB of zips from an older version, and 2 MB free: the migration needs 2.5 times
        // what the pictures hold.
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        File(pictures, "user@example.com/ZIP/home/room.zip").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(1_000_000))
        ShadowStatFs.registerStats(pictures, 1_000, 500, 500)

        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertTrue(idleUntil { login.findViewById<View>(R.id.text_error_splash)?.visibility == View.VISIBLE })
        assertEquals(login.getString(com.brinotec.brinotec.core.R.string.migration_error_low_memory),
            login.requireViewById<TextView>(R.id.text_error_splash).text.toString())
    }
}
