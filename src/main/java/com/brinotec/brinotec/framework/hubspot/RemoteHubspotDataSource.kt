/*
 * Sends property updates to HubSpot through the Retrofit API, converting each map entry into a
 * request property. Network failures are logged and swallowed, so callers never see them.
 */
package com.brinotec.brinotec.framework.hubspot

import android.util.Log
import java.io.IOException
import javax.inject.Inject

class RemoteHubspotDataSource @Inject constructor(
    private val hubspotApi: HubspotApi
) : HubspotDataSource {

    override suspend fun updateUser(email: String, properties: Map<String, String>) {
        // The returned Response is not read, so HTTP status is ignored here.
        try {
            hubspotApi.createOrUpdate(
                email,
                HubspotRequest.CreateOrUpdate(properties.map { HubspotRequest.Property(it.key, it.value) })
            )
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions reach the caller.
            Log.e(TAG, "Network error", e)
        }
    }

    companion object {
        private val TAG = RemoteHubspotDataSource::class.java.name
    }
}
