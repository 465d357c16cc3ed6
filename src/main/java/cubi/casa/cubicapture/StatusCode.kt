/*
 * Catalogs the status events CubiCapture reports, each pairing a numeric code, a human-readable
 * message and a LogLevel severity. Codes are not positions: numbers such as 6, 7, 14 and 15 are
 * skipped, so values()[code] returns the wrong entry and any lookup has to match on code. Entries
 * are declared in non-decreasing code order, so the enum's natural ordering also follows code.
 * Most entries are INFO, WARNING covers tracking, orientation, scanning-direction and high thermal
 * states, and only three entries are ERROR.
 */
package cubi.casa.cubicapture

/**
 *
 * Definitions of messages that can be sent from CubiCapture
 *
 */
enum class StatusCode (
    val code: Int,
    val message: String,
    val level: LogLevel
) {
    /**
     * Code and ordinal are equal here and for the next four entries; from SAVING_FINISHED onward
     * they differ.
     */
    LANDSCAPE(
        0,
        "Device turned to landscape orientation.",
        LogLevel.INFO
    ),

    STARTED_RECORDING(
        1,
        "Started recording.",
        LogLevel.INFO
    ),

    FINISHED_RECORDING(
        2,
        "Finished recording.",
        LogLevel.INFO
    ),

    NOT_ENOUGH_DATA(
        3,
        "Finished recording - Not enough data.",
        LogLevel.INFO
    ),

    /**
     * Shares code 4 with SAVING_FINISHED, so a first-match search over values() for code 4 always
     * returns this entry; only the constants themselves tell the two apart.
     */
    SAVING_FINISHED_ZIPPING(
        4,
        "Saving of scan files finished. Beginning to zip files.",
        LogLevel.INFO
    ),

    SAVING_FINISHED(
        4,
        "Saving of scan files finished.",
        LogLevel.INFO
    ),

    /**
     * This is values()[6] but carries code 5, while values()[5] is SAVING_FINISHED with code 4.
     */
    CUBICAPTURE_FINISHED(
        5,
        "CubiCapture is finished. You can now finish your scanning Activity.",
        LogLevel.INFO
    ),

    /**
     * Opens the ARCore tracking-failure group at WARNING; the recovery event TRACKING_AGAIN (11)
     * is INFO, so a filter on WARNING shows failures but hides recoveries.
     */
    INSUFFICIENT_LIGHT(
        8,
        "ARCore TrackingFailureReason: INSUFFICIENT_LIGHT",
        LogLevel.WARNING
    ),

    EXCESSIVE_MOTION(
        9,
        "ARCore TrackingFailureReason: EXCESSIVE_MOTION",
        LogLevel.WARNING
    ),

    INSUFFICIENT_FEATURES(
        10,
        "ARCore TrackingFailureReason: INSUFFICIENT_FEATURES",
        LogLevel.WARNING
    ),

    TRACKING_AGAIN(
        11,
        "ARCore TrackingState is TRACKING.",
        LogLevel.INFO

    ),

    CODEC_START_FAILED(
        12,
        "MediaFormat and MediaCodec failed to be configured and started.",
        LogLevel.ERROR
    ),

    /**
     * The 10 meter and 2 second figures are literal text, not read from any constant, so they need
     * a manual edit to stay accurate.
     */
    SCAN_DRIFTED(
        13,
        "Scan drifted! Position changed by over 10 meters during 2 second interval.",
        LogLevel.INFO
    ),

    PORTRAIT_GUIDANCE_NOT_DISMISSED(
        16,
        "Portrait to landscape guidance has to be dismissed first in order to start recording.",
        LogLevel.INFO
    ),

    REVERSE_LANDSCAPE(
        17,
        "Device is in reverse-landscape orientation.",
        LogLevel.WARNING
    ),

    PLAYING_ERROR_SOUND(
        18,
        "Playing error sound.",
        LogLevel.INFO
    ),

    BACK_BUTTON_PRESSED_TWICE(
        19,
        "Back button pressed twice. You can now finish your scanning Activity.",
        LogLevel.INFO
    ),

    /**
     * The message names .scanFolderName as plain text, so renaming that member leaves it stale;
     * ZIPPING_FAILED embeds .zipScan the same way.
     */
    NO_SCAN_FOLDER_NAME(
        20,
        "Name of the scan output folder has to be set first. Set .scanFolderName",
        LogLevel.INFO
    ),

    /**
     * SCANNING_FLOOR and SCANNING_CEILING are WARNING, while the single clearing event
     * NOT_SCANNING_CEILING_OR_FLOOR (23) is INFO and covers both.
     */
    SCANNING_FLOOR(
        21,
        "Scanning floor.",
        LogLevel.WARNING
    ),

    SCANNING_CEILING(
        22,
        "Scanning ceiling.",
        LogLevel.WARNING
    ),

    NOT_SCANNING_CEILING_OR_FLOOR(
        23,
        "Not scanning ceiling or floor anymore.",
        LogLevel.INFO
    ),

    TRACKING_PAUSED(
        24,
        "ARCore TrackingState is PAUSED.",
        LogLevel.WARNING
    ),

    /**
     * Left and right get separate codes 25 and 26 but share one clearing code, 27.
     */
    SIDEWAYS_LEFT(
        25,
        "Walking sideways. Displaying turn left warning.",
        LogLevel.WARNING
    ),

    SIDEWAYS_RIGHT(
        26,
        "Walking sideways. Displaying turn right warning.",
        LogLevel.WARNING
    ),

    NOT_SIDEWAYS_ANYMORE(
        27,
        "Not walking sideways anymore.",
        LogLevel.INFO
    ),

    NOT_ABLE_TO_START_TRACKING(
        28,
        "ARCore was unable to start tracking during the first five seconds.",
        LogLevel.INFO
    ),

    HORIZONTAL_SCANNING(
        31,
        "Horizontal scanning.",
        LogLevel.WARNING
    ),

    NOT_HORIZONTAL_ANYMORE(
        32,
        "Not scanning horizontally anymore.",
        LogLevel.INFO
    ),

    REQUESTING_LOCATION(
        33,
        "Requesting LOCATION permissions.",
        LogLevel.INFO
    ),

    LOCATION_GRANTED(
        34,
        "User granted LOCATION permissions.",
        LogLevel.INFO
    ),

    LOCATION_DENIED(
        35,
        "User denied LOCATION permissions.",
        LogLevel.INFO
    ),

    LOCATION_NOT_GRANTED(
        36,
        "LOCATION permission is not granted. Not saving true north.",
        LogLevel.INFO
    ),

    SHOWING_LOCATION_REMINDER(
        37,
        "Showing Location reminder view.",
        LogLevel.INFO
    ),

    LOCATION_REMINDER_PRESSED(
        38,
        "Location reminder view pressed. Opening settings.",
        LogLevel.INFO
    ),

    LISTENING_FOR_SPEECH(
        40,
        "Started listening for speech.",
        LogLevel.INFO
    ),

    LISTENING_FINISHED(
        41,
        "Listening finished, displaying recognition results.",
        LogLevel.INFO
    ),

    RECOGNITION_RESULTS_CANCELED(
        43,
        "Recognition results canceled.",
        LogLevel.INFO
    ),

    RECOGNITION_ABORTED(
        44,
        "Speech recognition aborted.",
        LogLevel.INFO
    ),

    /**
     * The 40-character limit is literal text, not taken from a constant, so it must be edited by
     * hand if the limit changes.
     */
    RESULTS_OVER_MAX_LENGTH(
        46,
        "All recognition results over the max length of 40 characters.",
        LogLevel.INFO
    ),

    REQUESTING_RECORD_AUDIO(
        47,
        "Requesting RECORD_AUDIO permission.",
        LogLevel.INFO
    ),

    RECORD_AUDIO_GRANTED(
        48,
        "User granted RECORD_AUDIO permission.",
        LogLevel.INFO
    ),

    RECORD_AUDIO_DENIED(
        49,
        "User denied RECORD_AUDIO permission.",
        LogLevel.INFO
    ),

    ZIPPING_FAILED(
        51,
        "Zipping failed! You can try zipping again with .zipScan(<scanFolderPath>)",
        LogLevel.INFO
    ),

    INTRINSICS_PRINT_FAILED(
        59,
        "Failed to print camera intrinsics!",
        LogLevel.ERROR
    ),

    NOT_PRODUCING_DEPTH(
        63,
        "Depth sensor is no longer producing depth data!",
        LogLevel.INFO
    ),

    INCORRECT_POSITION_VALUES(
        66,
        "Unable to get correct values for the device's position.",
        LogLevel.INFO
    ),

    LOCATION_SERVICES_OFF(
        67,
        "Location Services are off.",
        LogLevel.INFO
    ),

    LOCATION_SERVICES_STILL_OFF(
        68,
        "Not able to get true north because Location Services were still off once recording was started.",
        LogLevel.INFO
    ),

    TRUE_NORTH_LOW_ACCURACY(
        69,
        "Sensor is reporting true north data with low or unreliable accuracy. Not saving these true north values.",
        LogLevel.INFO
    ),

    /**
     * Thermal states use consecutive codes 70 to 76 in rising severity; the level switches from
     * INFO to WARNING at THERMAL_SEVERE, so within this range a code of 73 or more is a warning.
     */
    THERMAL_NOMINAL(
            70,
        "Thermal state nominal",
        LogLevel.INFO
    ),

    THERMAL_LIGHT(
        71,
        "Thermal state light",
        LogLevel.INFO
    ),

    THERMAL_MODERATE(
        72,
        "Thermal state moderate",
        LogLevel.INFO
    ),

    THERMAL_SEVERE(
        73,
        "Thermal state severe",
        LogLevel.WARNING
    ),

    THERMAL_CRITICAL(
        74,
        "Thermal state critical",
        LogLevel.WARNING
    ),

    THERMAL_EMERGENCY(
        75,
        "Thermal state emergency",
        LogLevel.WARNING
    ),

    THERMAL_SHUTDOWN(
        76,
        "Thermal state shutdown",
        LogLevel.WARNING
    ),

    /**
     * The proximity and fast-rotation warnings are logged at INFO, unlike SCANNING_FLOOR or
     * SIDEWAYS_LEFT, so a filter on WARNING will not surface them.
     */
    TOO_CLOSE(
        85,
        "Scanning too close. Showing proximity warning.",
        LogLevel.INFO
    ),

    TOO_FAST_ROTATIONS(
        87,
        "Too fast rotations. Showing fast movement warning.",
        LogLevel.INFO
    ),

    SCAN_RANGE_NORMAL(
        88,
        "Scan range normal. Hiding proximity warning.",
        LogLevel.INFO
    ),

    NOT_MOVING_TOO_FAST_ANYMORE(
        89,
        "Not moving too fast anymore.",
        LogLevel.INFO
    ),

    NO_GYROSCOPE(
        92,
        "Gyroscope sensor not available. Not able to detect fast movements.",
        LogLevel.INFO
    ),

    ROTATION_VECTOR_NOT_SUPPORTED(
        94,
        "Rotation vector sensor is not supported. Using accelerometer and magnetometer instead.",
        LogLevel.INFO
    ),

    RECOGNITION_SERVICE_NOT_AVAILABLE(
        95,
        "Speech recognition service is not available on the system.",
        LogLevel.INFO
    ),

    /**
     * Codes 96 and 97 report that a permission request could not be made, which differs from the
     * DENIED codes 35 and 49 that report the user's answer.
     */
    LOCATION_CANT_BE_REQUESTED(
        96,
        "LOCATION permission can't be requested. Location reminder view will be displayed later.",
        LogLevel.INFO
    ),

    RECORD_AUDIO_CANT_BE_REQUESTED(
        97,
        "RECORD_AUDIO permission can't be requested. Informing user.",
        LogLevel.INFO
    ),

    MICROPHONE_SETTINGS_VIEW_PRESSED(
        98,
        "Microphone open settings view pressed. Opening settings.",
        LogLevel.INFO
    ),

    SESSION_INITIALIZING(
        100,
        "ARCore session is initializing",
        LogLevel.INFO
    ),

    SESSION_INITIALIZED(
        101,
        "ARCore session is initialized",
        LogLevel.INFO
    ),

    NOT_INITIALIZED_YET(
        102,
        "ARCore session has to be initialized first in order to start recording.",
        LogLevel.INFO
    ),

    /**
     * This is the last constant and has no trailing semicolon, so adding a function or companion
     * object to the enum requires a semicolon after this entry.
     */
    NOT_COMPATIBLE_WITH_ARCORE(
        106,
        "Device is not compatible with ARCore.",
        LogLevel.ERROR
    )


}
