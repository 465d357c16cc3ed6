/*
 * Lists the failure reasons login can report; only OtherError carries its own message text.
 */
package com.brinotec.brinotec.features.auth.ui.login

import com.brinotec.brinotec.core.framework.TextResource

sealed interface LoginError {
    data class OtherError(val message: TextResource) : LoginError

    data object BlockedDevice : LoginError
    data object InvalidEmail : LoginError
    data object InvalidCredentials : LoginError
}
