/*
 * Exposes the current user's numeric id, UUID and email address.
 */
package com.brinotec.brinotec.framework

interface UserIdProvider {
    val userId: Long
    val userUuid: String
    val userEmail: String
}
