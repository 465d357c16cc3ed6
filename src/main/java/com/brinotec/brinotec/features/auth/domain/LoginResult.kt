/*
 * Possible outcomes of a login attempt; only Error carries data, a TextResource message.
 */
package com.brinotec.brinotec.features.auth.domain

import com.brinotec.brinotec.core.framework.TextResource

sealed interface LoginResult {

    data object Success : LoginResult

    data object InvalidCredentials : LoginResult

    data object Blocked : LoginResult

    data class Error(val message: TextResource) : LoginResult

}
