/*
 * Lets Retrofit read and write request and response bodies as JSON, using a given
 * kotlinx.serialization Json instance. When Retrofit builds a converter, the serializer for that
 * type is looked up once from the instance's module. Each later conversion streams bytes through
 * it.
 */
package com.brinotec.brinotec.api.retrofit2

import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

fun Json.create(): Converter.Factory =
    JsonStreamingConverterFactory(this)

/**
 * Reads response bodies and writes request bodies as JSON streams with the given configuration.
 */
@OptIn(ExperimentalSerializationApi::class)
class JsonStreamingConverterFactory(private val json: Json) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Throws if the module has no serializer for the type. This factory never returns null, so
        // Retrofit doesn't fall through to converter factories registered after it.
        val deserializer = json.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body ->
            body.use { json.decodeFromStream(deserializer, it.byteStream()) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val serializer = json.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value ->
            val buffer = Buffer()
            // The whole value is encoded into memory first, so the resulting request body has a
            // known length.
            json.encodeToStream(serializer, value, buffer.outputStream())
            buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }

    private companion object {
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
