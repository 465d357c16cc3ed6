/*
 * Checks and requests Android runtime permissions through the one Activity injected at
 * construction. The check methods read the current grant state through ContextCompat, and the
 * has*Permissions methods combine them. Each request method opens the system dialog through
 * ActivityCompat with its own request code, so the Activity's result callback can tell which group
 * answered; verifyPermissions then judges the grant array that the callback receives.
 * requestPermissions(boolean) puts the missing camera, storage, Bluetooth and location permissions
 * into one request, optionally after a rationale dialog. A static method reports grant states as
 * JSON for any Context, without needing an instance.
 */
package com.brinotec.brinotec.framework;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.IntDef;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidPermission {
    private static final String TAG = "AndroidPermission";

    /**
     * Request codes passed to ActivityCompat.requestPermissions and handed back to the Activity's
     * result callback; each single-group request method uses its own code.
     */
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 4;
    public static final int MIC_PERMISSION_REQUEST_CODE = 5;
    public static final int NOTIFICATIONS_PERMISSION_REQUEST_CODE = 6;
    public static final int BLUETOOTH_PERMISSION_REQUEST_CODE = 7;
    /**
     * Same value as the literal 1 that the batched request in requestPermissions(false) uses.
     */
    public static final int ALL_PERMISSION_REQUEST_CODE = 1;

    /**
     * Every check and request runs against this Activity, so request results are delivered to its
     * permission callback.
     */
    private final Activity activity;

    @Inject
    public AndroidPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stops at the first missing group, in the order camera, storage, location, Bluetooth;
     * microphone and notifications are not checked here.
     */
    public boolean checkAllPermissions() {
        if (!checkPermissionForCamera()) return false;
        if (!checkPermissionForExternalStorage()) return false;
        if (!checkPermissionForLocation()) return false;
        return checkPermissionForBluetooth();
    }

    /**
     * Maps a request code to its single-group request; any other code, including
     * ALL_PERMISSION_REQUEST_CODE and NOTIFICATIONS_PERMISSION_REQUEST_CODE, does nothing.
     */
    public void requestPermission(@PermissionRequestCode int code) {
        switch (code) {
            case CAMERA_PERMISSION_REQUEST_CODE:
                requestPermissionForCamera();
                break;
            case MIC_PERMISSION_REQUEST_CODE:
                requestPermissionForMic();
                break;
            case LOCATION_PERMISSION_REQUEST_CODE:
                requestPermissionForLocation();
                break;
            case BLUETOOTH_PERMISSION_REQUEST_CODE:
                requestPermissionsForBluetooth();
                break;
            case EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE:
                requestPermissionForExternalStorage();
                break;
            default:
        }
    }

    /**
     * Same mapping as requestPermission, but returns the grant state; any unmapped code reports
     * false.
     */
    public boolean isGranted(@PermissionRequestCode int code) {
        switch (code) {
            case CAMERA_PERMISSION_REQUEST_CODE:
                return checkPermissionForCamera();
            case MIC_PERMISSION_REQUEST_CODE:
                return checkPermissionMic();
            case LOCATION_PERMISSION_REQUEST_CODE:
                return checkPermissionForLocation();
            case BLUETOOTH_PERMISSION_REQUEST_CODE:
                return checkPermissionForBluetooth();
            case EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE:
                return checkPermissionForExternalStorage();
        }
        return false;
    }

    /**
     * With withRationale true, this first shows a card that cannot be dismissed by back press or
     * swipe, and only its OK button starts the real request. The builder casts the injected
     * Activity to ComponentActivity, so that Activity must be one.
     */
    public void requestPermissions(boolean withRationale) {
        if (withRationale) {
            new DesignDialog.Builder((ComponentActivity) activity)
                    .addCardHeader(R.string.permission_request_title, R.string.permission_request_description)
                    .setDismissOnButtonClick(true)
                    .setDismissOnBackPress(false)
                    .activateSwipeDismiss(false)
                    .addPrimaryButton(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calling back in with false reruns every check when the button is
                            // clicked, so a permission granted while the dialog was open is not
                            // requested again.
                            AndroidPermission.this.requestPermissions(false);
                        }
                    })
                    .show();

        } else {
            // Set by any failing check; the system request is made only when this is true, which
            // also keeps a null array from reaching ActivityCompat.
            boolean requestPermissions = false;
            boolean cameraMissing = false;
            boolean storageMissing = false;
            boolean bluetoothMissing = false;
            // Each failing check adds its permissions to this array. Example: with camera and
            // location missing and storage and Bluetooth granted, the request holds CAMERA and
            // ACCESS_FINE_LOCATION, plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT on API 31 and above.
            String[] permissions = null;
            if (!checkPermissionForCamera()) {
                permissions = new String[]{Manifest.permission.CAMERA};
                cameraMissing = true;
                requestPermissions = true;
            }
            // Storage builds a new array instead of appending, so it copies CAMERA in itself when
            // the camera check failed.
            if (!checkPermissionForExternalStorage()) {
                if (!cameraMissing) {
                    permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                } else {
                    permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    };
                }
                storageMissing = true;
                requestPermissions = true;
            }
            // Uses the legacy pair BLUETOOTH_ADMIN and BLUETOOTH, the same two permissions
            // checkPermissionForBluetooth tests.
            if (!checkPermissionForBluetooth()) {
                permissions = append(permissions, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH);
                bluetoothMissing = true;
                requestPermissions = true;
            }
            // On API 31 and above this check fails if fine location, scan or connect is missing,
            // so all three are requested together.
            if (!checkPermissionForLocation()) {
                permissions = append(permissions, Manifest.permission.ACCESS_FINE_LOCATION);
                if (Build.VERSION.SDK_INT >= 31) {
                    permissions = append(permissions, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
                }
                requestPermissions = true;
            }
            if (requestPermissions) {
                // Results arrive under code 1, which equals ALL_PERMISSION_REQUEST_CODE.
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
        }
    }

    /**
     * Joins two arrays; a null base returns extra itself. Example: base {A} and extra {B, C} are
     * copied into an array of length 3, giving {A, B, C}.
     */
    private static String[] append(String[] base, String... extra) {
        if (base == null) return extra;
        String[] result = Arrays.copyOf(base, base.length + extra.length);
        System.arraycopy(extra, 0, result, base.length, extra.length);
        return result;
    }

    public boolean checkPermissionForExternalStorage() {
        int isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForCamera() {
        int isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForLocation() {
        int isGoogleClient = PackageManager.PERMISSION_GRANTED;
        // From API 31 the location check also requires BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and
        // any one denied gives false; below 31 only fine location counts.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                isGoogleClient = PackageManager.PERMISSION_DENIED;
            }
        } else {
            isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionMic() {
        int isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both legacy Bluetooth permissions must be granted; a denied BLUETOOTH_ADMIN returns false
     * before BLUETOOTH is checked.
     */
    public boolean checkPermissionForBluetooth() {
        int isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_ADMIN);
        if (isGoogleClient != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH);
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;

    }

    public boolean checkPermissionForNotifications() {
        // Below API 33 notifications need no runtime grant, so this check passes.
        if (Build.VERSION.SDK_INT < 33) return true;

        int isGoogleClient = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS);
        return isGoogleClient == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForExternalStorage() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForCamera() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForLocation() {
        if (Build.VERSION.SDK_INT >= 31) {
            ActivityCompat.requestPermissions(activity, new String[]{

                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
            }, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestPermissionsForBluetooth() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_ADMIN
        }, BLUETOOTH_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForMic() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, MIC_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForNotifications() {
        // Below API 33 no request is made, so no result with code 6 arrives.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, new String[]
                    {
                            Manifest.permission.POST_NOTIFICATIONS,
                    }, NOTIFICATIONS_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * A null or empty array counts as refused, which covers a request that was interrupted;
     * otherwise every entry must be granted. Example: {GRANTED, DENIED} returns false at the
     * second entry.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length < 1) return false;

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public boolean hasPhotoPermissions() {
        return checkPermissionForCamera();
    }

    public boolean hasVideoPermissions() {
        return checkPermissionForCamera() && checkPermissionMic();
    }

    /**
     * On API 31 and above the location check includes the Bluetooth scan and connect grants, so
     * this gate and hasFloorPlanPermissions require them too.
     */
    public boolean hasPanoramaPermissions() {
        return checkPermissionForCamera() && checkPermissionForLocation();
    }

    public boolean hasMotorizedPhotoPermissions() {
        // Combines the location check, which already covers the API 31 Bluetooth grants, with the
        // legacy Bluetooth pair.
        return checkPermissionForCamera() && checkPermissionForLocation() && checkPermissionForBluetooth();
    }

    public boolean hasFloorPlanPermissions() {
        return checkPermissionForCamera() && checkPermissionForLocation();
    }

    /**
     * Reads grants directly instead of through the instance checks, so Location here means fine
     * location only and Bluetooth means only the legacy BLUETOOTH permission, on every API level.
     * Example output: {"Camera":true,"Mic":false,"Location":true,"Bluetooth":true}. A
     * JSONException is logged, and the keys added up to that point are still returned.
     */
    public static String generatePermissionsSummaryJson(Context context) {
        JSONObject permissionsJson = new JSONObject();
        try {
            permissionsJson.put("Camera", ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
            permissionsJson.put("Mic", ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
            permissionsJson.put("Location", ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            permissionsJson.put("Bluetooth", ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED);
        } catch (JSONException e) {
            Log.e(TAG, "generatePermissionsSummaryJson: ", e);
        }

        return permissionsJson.toString();
    }

    /**
     * Lint limits annotated int parameters to the five single-group codes; SOURCE retention means
     * the annotation is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CAMERA_PERMISSION_REQUEST_CODE, MIC_PERMISSION_REQUEST_CODE, LOCATION_PERMISSION_REQUEST_CODE, BLUETOOTH_PERMISSION_REQUEST_CODE, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE})
    public @interface PermissionRequestCode {
    }
}
