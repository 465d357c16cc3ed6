/*
 * Collects device and app details from three sources: values stored in UserPreferences, platform
 * build info from Build, and values DeviceFunctions derives from the Context. The nickname and
 * push token setters write back into the same preferences, so the matching getters return whatever
 * was last stored.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.os.Build;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class DeviceInformationRepository {
    private static final String OS_NAME = "android";
    private final Context context;
    private final UserPreferences userPreferences;

    @Inject
    public DeviceInformationRepository(Context context, UserPreferences userPreferences) {
        this.context = context;
        this.userPreferences = userPreferences;
    }

    public String getId() {
        return userPreferences.getDeviceId();
    }

    public String getGuid() {
        return userPreferences.getDeviceGUID();
    }

    public String getOsVersion() {
        // Gives the user-visible release string, such as "13", not the numeric SDK level.
        return Build.VERSION.RELEASE;
    }

    public String getModel() {
        return DeviceFunctions.getPhoneModel();
    }

    public String getName() {
        return DeviceFunctions.getDeviceName(context);
    }

    public String getNickname() {
        return userPreferences.getDeviceNickname();
    }

    public void setDeviceNickname(String deviceNickname) {
        userPreferences.setDeviceNickname(deviceNickname);
    }

    /**
     * Derived from the Context on every call rather than read from stored preferences.
     */
    public String getFingerprint() {
        return DeviceFunctions.getUniqueDeviceID(context);
    }

    public String getFirebasePushToken() {
        return userPreferences.getFirebasePushToken();
    }

    public void setFirebasePushToken(String firebasePushToken) {
        userPreferences.setFirebasePushToken(firebasePushToken);
    }

    /**
     * Each flag's name is lowercased, so FOO_BAR becomes "foo_bar".
     */
    public List<String> getEnabledExperimentalFeatures() {
        return userPreferences.getPreferenceEnabledExperimentalFeatures()
                .stream().map(flag -> flag.name().toLowerCase()).collect(Collectors.toList());
    }

    /**
     * A fixed literal, so it changes only when this line is edited.
     */
    public String getAppVersion() {
        return "5.0.400";
    }

    public String getOsName() {
        return OS_NAME;
    }
}
