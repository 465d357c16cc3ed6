/*
 * Device, optional auth token and language for a request.
 */
package com.brinotec.multiplatform.api.v4

class RequestConfig(
    internal val deviceConfig: DeviceConfig,
    internal val authToken: String?,
    internal val language: String,
)
