/*
 * Exception that wraps an AuthError and uses the constant's name as its message.
 */
package com.brinotec.brinotec.api.v4.usecases

class AuthException(val error: AuthError) : Exception(error.toString())
