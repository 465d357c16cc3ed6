package cubi.casa.cubicapture

/**
 * How CubiCapture handles true north (azimuth) data. Anything other than DISABLED records the
 * azimuth, and ENABLED_AND_REQUEST also asks for the location permission.
 */
enum class TrueNorth {
    DISABLED,
    ENABLED,
    ENABLED_AND_REQUEST
}
