/*
 * The ways an authentication attempt can fail: rejected credentials or a blocked account.
 */
package com.brinotec.brinotec.api.v4.usecases

enum class AuthError {
    INVALID_CREDENTIALS,
    BLOCKED
}
