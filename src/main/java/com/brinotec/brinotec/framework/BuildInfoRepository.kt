package com.brinotec.brinotec.framework

/** Provides build and install information about the app */
interface BuildInfoRepository {

    val isEnvironmentStaging: Boolean

    /**
     * Nullable values; callers need a fallback when one is absent.
     */
    val versionCode: String?
    val versionName: String?
    val localBuildDate: String?
    val localInstallDate: String?
}
