package com.brinotec.brinotec

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the manifest's application (BrinoTecApp) is created, then the manifest's
 * launcher activity is launched; a PNG of its first screen is written to target/start.png.
 * The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    @Test
    fun startsTheApplicationAndShowsTheLauncherActivity() {
        val app = RuntimeEnvironment.getApplication() as BrinoTecApp
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.brinotec.brinotec.features.auth.ui.ActivityLogin", launch.component!!.className)

        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        // The splash (file migration, Remote Config) hands on to the login home when no user is stored.
        val fragments = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Its enter transition waits for the background video to be ready, then fades it in.
        fun shown() = fragments.fragments.singleOrNull()?.takeIf { it.javaClass.simpleName == "FragmentLoginHome" }?.view?.alpha == 1f
        val end = System.currentTimeMillis() + 15_000
        while (!shown() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(png.length() > 0)
        assertEquals(listOf("FragmentLoginHome"), fragments.fragments.map { it.javaClass.simpleName })
    }
}
