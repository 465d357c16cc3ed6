/*
 * Serves contact details read from UserPreferences each time the property is accessed.
 */
package com.brinotec.brinotec.features.user.contact

import com.brinotec.brinotec.core.features.user.contact.ContactDetails
import com.brinotec.brinotec.core.features.user.contact.ContactDetailsRepository
import com.brinotec.brinotec.framework.managers.UserPreferences

import javax.inject.Inject

class PreferencesContactDetailsRepository @Inject constructor(
    private val userPreferences: UserPreferences,
) : ContactDetailsRepository {

    override val contactDetails: ContactDetails get() {
        // The !! asserts a non-null result; if UserPreferences returns null, this getter throws
        // NullPointerException.
        return userPreferences.getContactDetails()!!
    }
}
