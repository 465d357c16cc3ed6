/*
 * Stores contact details derived from a User in SharedPreferences under four fixed keys and reads
 * them back. A read returns what the last applied update wrote, or nulls if nothing was stored.
 */
package com.brinotec.brinotec.features.user.contact

import android.content.SharedPreferences

import com.brinotec.brinotec.api.v4.models.User
import com.brinotec.brinotec.core.features.user.contact.ContactDetails

class ContactDetailsPreferences(
    private val sharedPreferences: SharedPreferences,
) {

    fun updateContactDetailsFromUser(user: User) {
        val editor = sharedPreferences.edit()
        val contactDetails = user.getContactDetails()

        // SharedPreferences treats putString with null as removal, so a field that became blank
        // clears the old stored value.
        editor.putString(NAME, contactDetails.name)
        editor.putString(EMAIL, contactDetails.email)
        editor.putString(PHONE, contactDetails.phone)
        editor.putString(WEBSITE, contactDetails.website)
        // apply updates the in-memory values at once and writes to disk in the background, so
        // getContactDetails sees the new values immediately.
        editor.apply()
    }

    fun getContactDetails(): ContactDetails {
        return ContactDetails(
            name = sharedPreferences.getStringOrNull(NAME),
            phone = sharedPreferences.getStringOrNull(PHONE),
            email = sharedPreferences.getStringOrNull(EMAIL),
            website = sharedPreferences.getStringOrNull(WEBSITE),
        )
    }

    companion object {
        private const val NAME = "contact_details_name"
        private const val EMAIL = "contact_details_email"
        private const val PHONE = "contact_details_phone"
        private const val WEBSITE = "contact_details_website"
    }

    /**
     * The null default makes a missing key read as null rather than an empty string.
     */
    private fun SharedPreferences.getStringOrNull(key: String): String? {
        return getString(key, null)
    }
}
