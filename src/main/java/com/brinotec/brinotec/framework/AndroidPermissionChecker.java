/*
 * Reports whether specific runtime permissions are granted for an injected Context, with every
 * public query going through one private helper that compares ContextCompat's result to
 * PERMISSION_GRANTED. It never requests anything and needs no Activity. Its location query checks
 * fine location alone on every API level, unlike AndroidPermission's.
 */
package com.brinotec.brinotec.framework;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class AndroidPermissionChecker {
    private final Context context;

    @Inject
    public AndroidPermissionChecker(Context context) {
        this.context = context;
    }

    private boolean hasPermission(String permissionName) {
        int permissionStatus = ContextCompat.checkSelfPermission(context, permissionName);
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermissionForExternalStorage() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean hasPermissionForCamera() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    public boolean hasPermissionForLocation() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean hasPermissionForMic() {
        return hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Requires both legacy Bluetooth permissions; the && skips the second check when the first is
     * denied.
     */
    public boolean hasPermissionForBluetooth() {
        return hasPermission(Manifest.permission.BLUETOOTH_ADMIN) &&
                hasPermission(Manifest.permission.BLUETOOTH);

    }
}
