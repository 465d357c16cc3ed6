/*
 * Holds a user's credit balance together with per-media-type costs, allowance counts and unlimited
 * flags, read through kotlinx.serialization. Each nested class maps a MediaType to one of its
 * fields with an indexing operator, and gives 0 or false for any type it does not list. The two
 * check methods at the end combine these lookups. One tests for a positive allowance and the other
 * compares the balance with the cost.
 */
package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.framework.pojo.MediaItem.MediaType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CreditsInformation(
    val creditBalance: Int,
    val costs: Costs,
    val allowances: Allowances,
    val allowancesUnlimited: AllowancesUnlimited,
) {
    companion object {
        /**
         * JvmStatic lets Java callers get the generated serializer as a static method on the
         * class.
         */
        @JvmStatic
        fun getSerializer(): KSerializer<CreditsInformation> = serializer()
    }

    @Serializable
    data class Allowances(
        val floorplanRequest: Int = 0,
        val photo: Int = 0,
        val panorama: Int = 0,
        val videoProject: Int = 0,
    ) {
        /**
         * CUBICASA maps to floorplanRequest; any other unlisted type yields 0, which means no
         * allowance.
         */
        operator fun get(mediaType: MediaType): Int = when (mediaType) {
            MediaType.PHOTO -> photo
            MediaType.PANO -> panorama
            MediaType.CUBICASA -> floorplanRequest
            MediaType.VIDEO -> videoProject
            else -> 0
        }
    }

    @Serializable
    data class AllowancesUnlimited(
        val floorplanRequest: Boolean = false,
        val photo: Boolean = false,
        val panorama: Boolean = false,
        val videoProject: Boolean = false,
    ) {
        /**
         * Unlisted media types give false, which means they are not unlimited.
         */
        operator fun get(mediaType: MediaType): Boolean = when (mediaType) {
            MediaType.PHOTO -> photo
            MediaType.PANO -> panorama
            MediaType.CUBICASA -> floorplanRequest
            MediaType.VIDEO -> videoProject
            else -> false
        }
    }

    @Serializable
    data class Costs(
        val floorplanRequest: Int = 0,
        val photo: Int = 0,
        val panorama: Int = 0,
        val videoProject: Int = 0,
    ) {
        operator fun get(mediaType: MediaType): Int = when (mediaType) {
            MediaType.PHOTO -> photo
            MediaType.PANO -> panorama
            MediaType.CUBICASA -> floorplanRequest
            MediaType.VIDEO -> videoProject
            else -> 0
        }
    }

    /**
     * Reads only the counts, not allowancesUnlimited, so a count of 0 returns false.
     */
    fun isAllowanceAvailable(mediaType: MediaType): Boolean {
        return allowances.get(mediaType) > 0
    }

    /**
     * Balance 5 against cost 5 returns true; unlisted types cost 0, so they always pass.
     */
    fun isEnoughCreditAvailable(mediaType: MediaType): Boolean {
        return creditBalance >= costs.get(mediaType)
    }
}
