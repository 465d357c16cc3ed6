/*
 * Password strength rules, each pairing a message string resource with its own isValid check on
 * the raw password.
 */
package com.brinotec.brinotec.features.auth.domain

import androidx.annotation.StringRes
import com.brinotec.brinotec.core.R

@Suppress("MaxLineLength")
enum class PasswordValidationRule(@StringRes val label: Int) {
    MIN_LENGTH(R.string.signup_password_strength_password_too_short) {
        override fun isValid(password: String): Boolean {
            // Counts UTF-16 chars, so a password of 8 or more chars passes.
            return password.length >= 8
        }
    },
    COMBINE_UPPER_AND_LOWER_CASE(R.string.signup_password_strength_password_missing_case) {
        override fun isValid(password: String): Boolean {
            return password.any { it.isUpperCase() } && password.any { it.isLowerCase() }
        }
    },
    CONTAINS_SYMBOL(R.string.signup_password_strength_password_missing_number_or_symbol) {
        override fun isValid(password: String): Boolean {
            // Digits count as symbols here: any non-letter, non-whitespace character passes, so
            // Abcdefg1 meets all three rules.
            return password.any { !it.isLetter() && !it.isWhitespace() }
        }
    },
    ;

    abstract fun isValid(password: String): Boolean

}
