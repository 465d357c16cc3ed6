/*
 * Builds the body that DeviceApi.updateDevice sends as a PATCH. The nested Builder collects the
 * app version, a custom name, a push token and five permission flags, and build copies them into a
 * final, immutable request. Jackson names the properties in snake_case, e.g. firebasePushToken
 * becomes "firebase_push_token" and isPermissionPhotoLibrary becomes "permission_photo_library".
 */
package com.brinotec.brinotec.api.v4.requests;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class UpdateDeviceRequest {

    private final String appVersion;
    private final String customName;
    private final String firebasePushToken;
    /**
     * Primitive flags can never be null, so each permission is always present in the body, as
     * false when the builder was not told otherwise.
     */
    private final boolean permissionLocation;
    private final boolean permissionMicrophone;
    private final boolean permissionBluetooth;
    private final boolean permissionCamera;
    private final boolean permissionPhotoLibrary;

    private UpdateDeviceRequest(Builder builder) {
        appVersion = builder.appVersion;
        customName = builder.customName;
        firebasePushToken = builder.firebasePushToken;
        permissionLocation = builder.permissionLocation;
        permissionMicrophone = builder.permissionMicrophone;
        permissionBluetooth = builder.permissionBluetooth;
        permissionCamera = builder.permissionCamera;
        permissionPhotoLibrary = builder.permissionPhotoLibrary;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCustomName() {
        return customName;
    }

    public String getFirebasePushToken() {
        return firebasePushToken;
    }

    public boolean isPermissionLocation() {
        return permissionLocation;
    }

    public boolean isPermissionMicrophone() {
        return permissionMicrophone;
    }

    public boolean isPermissionBluetooth() {
        return permissionBluetooth;
    }

    public boolean isPermissionCamera() {
        return permissionCamera;
    }

    public boolean isPermissionPhotoLibrary() {
        return permissionPhotoLibrary;
    }

    public static class Builder {
        /**
         * String values stay null until their setter is called, and nothing requires any of them
         * to be set before build.
         */
        private String appVersion;
        private String customName;
        private String firebasePushToken;
        /**
         * Each permission defaults to false, so a caller reporting a granted permission must set
         * it to true explicitly.
         */
        private boolean permissionLocation;
        private boolean permissionMicrophone;
        private boolean permissionBluetooth;
        private boolean permissionCamera;
        private boolean permissionPhotoLibrary;

        public Builder() {
        }

        /**
         * Setters return the builder for chaining, and a repeated call replaces the earlier value.
         */
        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder customName(String customName) {
            this.customName = customName;
            return this;
        }

        public Builder firebasePushToken(String firebasePushToken) {
            this.firebasePushToken = firebasePushToken;
            return this;
        }

        public Builder permissionLocation(boolean permissionLocation) {
            this.permissionLocation = permissionLocation;
            return this;
        }

        public Builder permissionMicrophone(boolean permissionMicrophone) {
            this.permissionMicrophone = permissionMicrophone;
            return this;
        }

        public Builder permissionBluetooth(boolean permissionBluetooth) {
            this.permissionBluetooth = permissionBluetooth;
            return this;
        }

        public Builder permissionCamera(boolean permissionCamera) {
            this.permissionCamera = permissionCamera;
            return this;
        }

        public Builder permissionPhotoLibrary(boolean permissionPhotoLibrary) {
            this.permissionPhotoLibrary = permissionPhotoLibrary;
            return this;
        }

        /**
         * All fields are strings or primitives, so the built request is a full snapshot. Reusing
         * or changing the builder later does not alter requests already built.
         */
        public UpdateDeviceRequest build() {
            return new UpdateDeviceRequest(this);
        }
    }

}
