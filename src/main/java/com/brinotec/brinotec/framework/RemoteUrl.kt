/*
 * Keys for the external pages whose addresses a RemoteUrlProvider returns as strings.
 */
package com.brinotec.brinotec.framework

enum class RemoteUrl {
    PRIVACY_POLICY,
    TERMS_AND_CONDITIONS,
    CONTACT,
    NO_TRIPOD,
    SETUP_TRIPOD,
    FLOOR_PLAN_COMPATIBILITY,
    FAQ,
    FLOOR_PLAN_TIPS,
    RESET_PASSWORD,
}
