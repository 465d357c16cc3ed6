package com.brinotec.brinotec.api.retrofit2

import kotlinx.serialization.json.Json
import retrofit2.Converter

/**
 * Returns a Retrofit converter factory that uses this Json configuration.
 */
fun Json.create(): Converter.Factory =
    JsonStreamingConverterFactory(this)
