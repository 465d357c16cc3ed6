/*
 * Describes a single sign-on partner as serializable data and exposes a serializer for whole lists
 * of partners.
 */
package com.brinotec.brinotec.features.ssowebauth.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class SSOPartner(
    val domain: String,
    val confirmationUrl: String,
    val cookieName: String,
    val authUrl: String,
) {
    companion object {
        @JvmStatic
        val listSerializer: KSerializer<List<SSOPartner>>
            get() = ListSerializer(serializer())
    }
}
