/*
 * Contract for deciding whether an email address string is acceptable.
 */
package com.brinotec.brinotec.features.auth.domain

interface EmailValidator {

    fun isEmailValid(email: String): Boolean
}
