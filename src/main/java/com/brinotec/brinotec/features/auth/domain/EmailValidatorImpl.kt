/*
 * Implements the email check by delegating entirely to StringUtils.isValidEmail; it is injectable
 * with no dependencies.
 */
package com.brinotec.brinotec.features.auth.domain

import com.brinotec.brinotec.framework.utils.StringUtils
import javax.inject.Inject

class EmailValidatorImpl @Inject constructor() : EmailValidator {

    override fun isEmailValid(email: String): Boolean {
        return StringUtils.isValidEmail(email)
    }
}
