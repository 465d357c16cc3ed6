/*
 * Stores objects in SharedPreferences as JSON strings and reads them back, using
 * kotlinx.serialization with the injected Json instance. The reified overloads look up a
 * serializer from that Json's serializers module and pass it to the overloads that take an
 * explicit strategy. An IllegalArgumentException during encoding or decoding is logged and treated
 * as null instead of being thrown.
 */
package com.brinotec.brinotec.framework.managers

import android.content.SharedPreferences
import androidx.core.content.edit
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class SharedPreferencesHelper(
    private val sharedPreferences: SharedPreferences,
    val jsonFormat: Json,
) {
    fun <T> saveObject(prefKey: String, serializer: SerializationStrategy<T>, toSave: T?) {
        val objectString = try {
            toSave?.let { jsonFormat.encodeToString(serializer, it) }
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(TAG, "Error when encoding json", e)
            null
        }
        // Putting a null string removes the key, so saving null or an object that fails to encode
        // clears any earlier value. The core-ktx edit block applies the change asynchronously by
        // default.
        sharedPreferences.edit {
            putString(prefKey, objectString)
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    inline fun <reified T> saveObject(prefKey: String, toSave: T?) {
        val strategy = jsonFormat.serializersModule.serializer<T>()
        saveObject(prefKey, strategy, toSave)
    }

    fun <T> readObject(prefKey: String, deserializer: DeserializationStrategy<T>): T? {
        // A missing key gives a null string, so the method returns null without trying to decode.
        val objectString = sharedPreferences.getString(prefKey, null)
        return try {
            objectString?.let { jsonFormat.decodeFromString(deserializer, it) }
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.e(TAG, "Error when decoding json", e)
            null
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    inline fun <reified T> readObject(prefKey: String): T? {
        // The serializer is looked up for the nullable form of T.
        val strategy = jsonFormat.serializersModule.serializer<T?>()
        return readObject(prefKey, strategy)
    }

    companion object {
        private const val TAG = "SharedPreferencesHelper"
    }
}
