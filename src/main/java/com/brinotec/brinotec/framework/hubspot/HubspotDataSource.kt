/*
 * Abstraction for pushing a user's properties to HubSpot by email.
 */
package com.brinotec.brinotec.framework.hubspot

interface HubspotDataSource {
    suspend fun updateUser(email: String, properties: Map<String, String>)
}
