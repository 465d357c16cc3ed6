package com.brinotec.brinotec.api.session

import android.util.JsonReader
import okio.ByteString.Companion.decodeBase64

/**
 * Represents a JWT (JSON Web Token) and provides functionality to parse and check its expiration.
 * Uses android.util.JsonReader for minimal JSON parsing to extract only the expiration time.
 */
data class Jwt(val token: String) {
    // The expiration time of the JWT, in seconds since the Unix epoch.
    // A value of 0 indicates no expiration time is set.
    val expirationTimeInSeconds: Long = parseExpirationTime(token)

    /**
     * Returns the raw token, so string templates and logging print the whole token.
     */
    override fun toString(): String = token

    /**
     * Checks if the JWT has expired, with optional leeway.
     *
     * @param leewayInSeconds The leeway time in seconds to account for clock skew.
     * @return `true` if the token has expired, `false` otherwise.
     */
    fun isExpired(leewayInSeconds: Long): Boolean =
        expirationTimeInSeconds != 0L && System.currentTimeMillis() > (expirationTimeInSeconds + leewayInSeconds) * 1000

    /**
     * Parses the JWT and extracts the expiration time without full deserialization.
     * Expects the JWT to be in the format <header>.<payload>.<signature>.
     * The payload is Base64 decoded and then parsed to get the expiration time.
     *
     * @param token the JSON Web Token (JWT) over JWS as a string.
     * @return The expiration time in seconds since Unix epoch, or 0 if the expiration time is missing.
     */
    private fun parseExpirationTime(token: String): Long {
        val firstDotIndex = token.indexOf('.')
        require(firstDotIndex != -1) { "Invalid JWT format: missing first dot" }

        // The search starts after the first dot, so "a.b.c" gives payload "b". A token without a
        // second dot is rejected.
        val secondDotIndex = token.indexOf('.', firstDotIndex + 1)
        require(secondDotIndex != -1) { "Invalid JWT format: missing second dot" }

        val payloadBase64 = token.substring(firstDotIndex + 1, secondDotIndex)
        // okio accepts both the standard and URL-safe Base64 alphabets, with or without padding.
        val decodedBytes = payloadBase64.decodeBase64()
            ?: throw IllegalArgumentException("Invalid JWT format: unable to decode Base64")

        return getExpirationTimeFromJson(decodedBytes.utf8())
    }

    /**
     * Parses the JSON payload string to extract the expiration time.
     *
     * @param payloadJson The JSON string representing the JWT payload.
     * @return The expiration time in seconds since Unix epoch, or 0 if the expiration time is missing.
     */
    private fun getExpirationTimeFromJson(payloadJson: String): Long =
        JsonReader(payloadJson.reader()).use {
            it.beginObject()
            while (it.hasNext()) {
                // Returns at the first "exp" without reading the rest of the object. The reader is
                // closed by use either way.
                if (it.nextName() == EXPIRATION_TIME_KEY) return it.nextLong()
                it.skipValue()
            }
            // Reached only when the payload has no "exp" key.
            it.endObject()
            return 0L
        }

    companion object {
        private const val EXPIRATION_TIME_KEY = "exp"
    }
}
