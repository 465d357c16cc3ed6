/*
 * Names the login stages: email entry, password entry, or web sign-in through a given SSO partner.
 */
package com.brinotec.brinotec.features.auth.ui.login

import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner

sealed interface LoginStep {
    data object Email : LoginStep
    data object Password : LoginStep
    data class WebAuth(val ssoPartner: SSOPartner) : LoginStep
}
