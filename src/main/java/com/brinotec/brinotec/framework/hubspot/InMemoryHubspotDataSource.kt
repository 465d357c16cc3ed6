/*
 * Test double that merges every update into one shared map, ignoring the email, so later values
 * overwrite earlier keys.
 */
package com.brinotec.brinotec.framework.hubspot

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InMemoryHubspotDataSource @Inject constructor(
) : HubspotDataSource {

    val properties = mutableMapOf<String, String>()

    override suspend fun updateUser(email: String, properties: Map<String, String>) {
        this.properties.putAll(properties)
    }
}
