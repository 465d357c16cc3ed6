package com.brinotec.multiplatform.api.common

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * Represents the JSON configuration for API communication.
 *
 * This JSON instance is configured with specific naming strategies and parsing behaviors
 * tailored for API interactions.
 *
 * **Naming Strategy:**
 * * Uses `JsonNamingStrategy.SnakeCase`.
 * * This converts camelCase names to snake_case.
 * * e.g. `fileName` becomes `file_name`.
 *
 * **Unknown Keys:**
 * * Ignores unknown JSON keys during parsing.
 *
 * **Defaults:**
 * * Encodes default values for properties during serialization.
 *
 * **Leniency:**
 * * Parses JSON in a lenient way, tolerating some non-strict JSON syntax.
 */
@OptIn(ExperimentalSerializationApi::class)
internal val apiJson =
    Json {
        // Property names become snake_case on the wire unless @SerialName sets them explicitly.
        namingStrategy = JsonNamingStrategy.SnakeCase
        // Extra fields in responses are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // Properties left at their default values are still written out.
        encodeDefaults = true
        isLenient = true
    }
