/*
 * Gives one non-null set of details whose fields may be null.
 */
package com.brinotec.brinotec.core.features.user.contact

interface ContactDetailsRepository {
    val contactDetails: ContactDetails
}
