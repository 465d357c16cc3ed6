/*
 * Reads the current Adjust attribution and turns it into a flat string map under fixed key names.
 * The Adjust instance comes from the Provider on each call. When Adjust has no attribution yet, an
 * empty map is returned.
 */
package com.brinotec.brinotec.framework.hubspot

import com.adjust.sdk.AdjustInstance
import javax.inject.Inject
import javax.inject.Provider

class HubspotAttributionMapper @Inject constructor(private val adjustProvider: Provider<AdjustInstance>) {

    fun getAttributionData() : Map<String, String>{
        val attribution = adjustProvider.get().attribution

        // A null attribution yields an empty map instead of seven entries, so callers cannot tell
        // missing attribution from a failed read.
        return attribution?.let {
            mapOf(
                ADGROUP to it.adgroup,
                ADID to it.adid,
                CAMPAIGN to it.campaign,
                CREATIVE to it.creative,
                NETWORK to it.network,
                TRACKER_NAME to it.trackerName,
                TRACKER_TOKEN to it.trackerToken,
            )
        } ?: mapOf()
    }

    /**
     * Changing a key renames that entry in the returned map for every caller.
     */
    private companion object {
        const val ADGROUP = "adgroup__adjust_"
        const val ADID = "adjust_id"
        const val CAMPAIGN = "campaign__adjust_"
        const val CREATIVE = "creative__adjust_"
        const val NETWORK = "network"
        const val TRACKER_NAME = "trackername"
        const val TRACKER_TOKEN = "trackertoken"
    }
}
