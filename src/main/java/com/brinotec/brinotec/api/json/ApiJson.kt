/*
 * Shared JSON setup for API bodies: snake_case keys, unknown keys ignored, defaults always
 * written.
 */
package com.brinotec.brinotec.api.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

@get:JvmName("apiJson")
val apiJson: Json = Json {
    explicitNulls = false
    namingStrategy = JsonNamingStrategy.SnakeCase
    ignoreUnknownKeys = true
    encodeDefaults = true
}
