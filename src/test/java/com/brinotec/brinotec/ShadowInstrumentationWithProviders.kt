package com.brinotec.brinotec

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Part of the Robolectric host: Android creates the content providers that the manifest declares
 * (FirebaseInitProvider, androidx.startup's InitializationProvider) before Application.onCreate,
 * and Robolectric does not. Set in robolectric.properties.
 */
@Implements(Instrumentation::class)
class ShadowInstrumentationWithProviders : ShadowInstrumentation() {

    @Implementation
    fun callApplicationOnCreate(app: Application) {
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
        }
        app.onCreate()
    }
}
