/*
 * Builds ContactDetails from an API User, preferring business-card values and turning blank
 * strings into null.
 */
package com.brinotec.brinotec.features.user.contact

import com.brinotec.brinotec.api.v4.models.User
import com.brinotec.brinotec.core.features.user.contact.ContactDetails

fun User.getContactDetails(): ContactDetails = ContactDetails(
    name = getContactName(),
    phone = getContactPhone(),
    email = getContactEmail(),
    website = getContactWebsite()
)

private fun String.nullIfBlank(): String? = takeIf { !isBlank() }

/**
 * Blank parts are dropped before joining, so "Ann" and " " give "Ann", and two blank parts give
 * null.
 */
private fun User.getContactName(): String? = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").nullIfBlank()

/**
 * A present business-card email wins even if blank, so "" there yields null rather than the
 * account email.
 */
private fun User.getContactEmail(): String? = (businessCard?.email ?: email).nullIfBlank()

private fun User.getContactPhone(): String? = (businessCard?.phoneNumber ?: phoneNumber)?.nullIfBlank()

private fun User.getContactWebsite(): String? = businessCard?.websiteUrl?.nullIfBlank()
