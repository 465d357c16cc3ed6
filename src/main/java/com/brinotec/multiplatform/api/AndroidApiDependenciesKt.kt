package com.brinotec.multiplatform.api

/**
 * Creates and returns an instance of `ApiDependencies` for Android platform.
 *
 * This function provides a platform-specific implementation of the `ApiDependencies`
 * interface, allowing the SDK to interact with APIs within an Android application.
 *
 * @return An instance of `ApiDependencies` tailored for Android.
 */
fun apiDependencies(): ApiDependencies = AndroidApiDependencies()
