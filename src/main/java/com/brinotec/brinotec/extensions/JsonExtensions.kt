/*
 * Converts objects to and from JSON with a new Jackson ObjectMapper per call, logging failures and
 * returning null instead of throwing.
 */
package com.brinotec.brinotec.extensions

import android.util.Log
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

fun Any.jsonEncode(): String? {
    return try {
        val mapper = ObjectMapper()
        mapper.writeValueAsString(this)
    } catch (e: JsonProcessingException) {
        Log.e("JsonExtensions", "Error when encoding json", e)
        null
    }
}
inline fun <reified T> String.jsonDecode(): T? {
    return jsonDecode(T::class.java)
}
fun <T> String.jsonDecode(clazz: Class<T>): T? {
    // Catches every exception, so malformed text and type mismatches both give null, unlike
    // encoding, which catches only JsonProcessingException.
    return try {
        ObjectMapper().readValue(this, clazz)
    } catch (e: Exception) {
        Log.e("JsonExtensions", "Error when decoding json", e)
        null
    }
}
