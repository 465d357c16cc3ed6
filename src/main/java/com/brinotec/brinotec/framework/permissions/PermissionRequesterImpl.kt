/*
 * Requests the storage permission through an activity result launcher and runs a caller's callback
 * once access is available. The constructor casts the injected activity to AppCompatActivity. When
 * that activity is created, the launcher is registered under the key "permissions".
 * requestPermission must only be called after that create event, because the launcher is lateinit
 * and unset before it. If a request is needed, the callback is stored and runs only when the
 * result reports success; otherwise it runs at once.
 */
package com.brinotec.brinotec.framework.permissions

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinotec.brinotec.activities.ActivityPermissions
import com.brinotec.brinotec.core.framework.permissions.Permission
import com.brinotec.brinotec.core.framework.permissions.PermissionRequester
import com.brinotec.brinotec.core.framework.permissions.PermissionRequester.PermissionType
import com.brinotec.brinotec.framework.AndroidPermission
import javax.inject.Inject

class PermissionRequesterImpl @Inject constructor(
    activity: Activity,
    private val androidPermission: AndroidPermission,
) : PermissionRequester {
    private val appCompatActivity = activity as AppCompatActivity
    private var onPermissionGranted: (() -> Unit)? = null
    private lateinit var permissionsLauncher: ActivityResultLauncher<Permission.Request>

    init {
        appCompatActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Registration happens in onCreate because registering against a lifecycle owner
                // must occur before it reaches STARTED.
                permissionsLauncher = appCompatActivity.activityResultRegistry.register(
                    "permissions",
                    appCompatActivity,
                    ActivityPermissions.Contract()
                ) { permissionAttempt ->
                    if (permissionAttempt) {
                        onPermissionGranted?.invoke()
                    }
                }
            }
        })

    }

    override fun requestPermission(
        permissionType: PermissionType,
        onPermissionGranted: () -> Unit
    ) {
        require(permissionType == PermissionType.STORAGE) { "Permission type not supported" }
        if (needsToRequestStoragePermission()) {
            // Only the latest callback is kept, so a second request made before the result arrives
            // replaces the first one.
            this.onPermissionGranted = onPermissionGranted
            Log.e("PermissionRequester", "requesting permission")
            requestStoragePermission()
        } else {
            Log.e("PermissionRequester", "already granted")
            onPermissionGranted()
        }
    }

    private fun needsToRequestStoragePermission(): Boolean {
        // Only API 28 and below need a runtime request; on newer releases the callback runs
        // directly without checking.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            !androidPermission.checkPermissionForExternalStorage()
    }

    private fun requestStoragePermission() {
        permissionsLauncher.launch(
            Permission.Request(Permission.SHARED_STORAGE)
        )
    }
}
