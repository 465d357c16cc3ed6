package com.brinotec.brinotec

import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * Part of the Robolectric host: Android creates the content providers that the manifest declares
 * (FirebaseInitProvider, androidx.startup's InitializationProvider) before Application.onCreate,
 * and Robolectric does not. It also binds Firebase Sessions' in-process service, as Android does
 * (Robolectric's bindService hands on no binder), and prints a background thread's uncaught
 * exception (Crashlytics' handler would otherwise end the test VM). The device has free storage
 * (Robolectric's StatFs reports none), and each test's application starts as a new process would
 * (and loads the PhotoUtils stand-in's library in its own sandbox).
 * Set in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ShadowInstrumentationWithProviders : ShadowInstrumentation() {

    @Implementation
    fun callApplicationOnCreate(app: Application) {
        ShadowStatFs.registerStats(File("/"), 1_000_000, 500_000, 500_000)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in $thread"); e.printStackTrace()
        }
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className).asSubclass(Service::class.java)).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(sessions).setAction(android.os.Process.myPid().toString()).setPackage(app.packageName), sessions, service.onBind(Intent()))
        // Each test is a new process: androidx.startup (a static AppInitializer) initializes for this
        // application, and ProcessLifecycleOwner counts no started activity yet.
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val processLifecycle = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            processLifecycle.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(processLifecycle, value)
        }
        // AppCompat's list of live activities (recreated on a night mode change) holds none of an
        // earlier test's, Material's snackbar queue waits on no earlier test's snackbar, and
        // Intercom's process-wide client is bound to no earlier application.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        for (name in listOf("Intercom", "Injector", "LateInitializationPreparer")) {
            Class.forName("io.intercom.android.sdk.$name").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // No earlier test's camera session still runs, and the camera looks at nothing yet.
        CameraStandIn.reset()
        // The JDK lets one class loader load a native library file, and each Robolectric sandbox has
        // its own: the PhotoUtils stand-in's library is let go so that this sandbox's loader loads it.
        (Class.forName("jdk.internal.loader.NativeLibraries").getDeclaredField("loadedLibraryNames")
            .apply { isAccessible = true }.get(null) as MutableSet<*>).removeIf { it.toString().endsWith("/libPhotoUtils.so") }
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
        }
        app.onCreate()
    }
}
