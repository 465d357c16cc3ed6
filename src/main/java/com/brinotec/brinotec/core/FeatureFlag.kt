package com.brinotec.brinotec.core

/**
 * Represents app features that can be toggled.
 */
enum class FeatureFlag(val isDebugOnly: Boolean = false, val isExperimental: Boolean = false) {

    /**
     * Entries without arguments are neither debug-only nor experimental. Only
     * ANDROID_NATIVE_PHOTO_CAPTURE and ANDROID_PROPERTY_PULL_SEARCH set isDebugOnly.
     */
    CAMERA_X_MOTORIZED_WIDE_ANGLE,

    /**
     * Adds the document scanner to floorplanner
     */
    DOCUMENT_SCANNER,

    /**
     * Configures the CAMERA_X RemoteRenderer library for use with MVM
     */
    MVM_REMOTE_RENDERING,

    /**
     * Add video effects to the CameraX pipeline for MVM
     */
    MVM_REMOTE_VIDEO_EFFECTS,

    /** Enables IAP capabilities. */
    ANDROID_IAP,

    /** Use HdrPhotoFactory_2 to create HDR photos from the camera **/
    NEW_HDR_PHOTO_CREATION,

    /** Token expiration times will percolate through to the client and 401 responses from repositories will
     * force a token invalidation and re-retrieval without regard to the time the token was issued.
     */
    ANDROID_STRICT_TOKEN_REFRESH,

    /** Use 4:3 photo capture on the camera. */
    PHOTO_CAPTURE_16_9_REMOVAL,

    /** Use native Camera2 API to power scan photo capture. */
    ANDROID_NATIVE_PHOTO_CAPTURE(isDebugOnly = true),

    /** Use native Camera2 API to power video capture. */
    ANDROID_NATIVE_VIDEO_CAPTURE,

    /** Warn users that they are moving too fast before capturing still images with
     * GoPro
     */
    PHOTO_CAPTURE_MOVEMENT_MONITORING,

    /** Using CameraX version 2.x. */
    CAMERA_X_VERSION_2,

    /** Lets users unlock (purchase) unwatermarked photos from the gallery. */
    PHOTO_PURCHASE,

    /**
     * No entry sets isExperimental, so filterExperimental returns an empty set for any input. The
     * semicolon ends the entry list, so body members go after it.
     */
    ANDROID_PROPERTY_PULL_SEARCH(isDebugOnly = true);
}
