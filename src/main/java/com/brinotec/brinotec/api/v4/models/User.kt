/*
 * Holds a user account decoded with kotlinx.serialization, using custom serializers for abilities
 * and access status, and derives demo-period and access-state flags from the decoded fields.
 */
package com.brinotec.brinotec.api.v4.models

import com.brinotec.brinotec.api.serialization.AbilitiesSerializer
import com.brinotec.brinotec.framework.api.AbilityPack
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val userId: String? = null,
    val email: String,
    @Serializable(with = AbilitiesSerializer::class)
    val abilities: Set<AbilityPack> = emptySet(),
    val demo: Boolean,
    // Remaining demo time in milliseconds; -1 means the demo has expired
    val demoExpiresIn: Long? = null,
    @Serializable(with = AccessStatusSerializer::class)
    val accessStatus: AccessStatus,
    val allowExceedingCapture: Boolean,
    val firstName: String? = null,
    val lastName: String? = null,
    val accountType: String? = null,
    val phoneNumber: String? = null,
    val pictureUrl: String? = null,
    val support: Support? = null,
    val businessCard: BusinessCard? = null,
    val organisation: Organisation,
    val deletionDate: String? = null,
    val featureFlags: Set<String> = emptySet()
) {
    fun supportsAbility(abilityPack: AbilityPack): Boolean =
        abilities.contains(abilityPack)

    /**
     * Recomputed on every read from the current clock, so repeated reads give different values;
     * with demoExpiresIn 5000 and a clock at 1000, the result is 6000.
     */
    val demoPeriodEnd: Long?
        get() {
            val end = demoExpiresIn ?: return null
            // Any negative remainder, including the expired marker -1, yields no end time.
            if (end < 0) {
                return null
            }

            val now = System.currentTimeMillis();

            return now + end
        }

    /**
     * Uses accountType rather than the demo flag, and matches only exactly -1, not other
     * negatives.
     */
    val isExpiredDemo: Boolean
        get() = this.accountType == "demo" && this.demoExpiresIn == -1L

    val isBlocked: Boolean
        get() = this.accessStatus == AccessStatus.BLOCKED

    val isSuspended: Boolean
        get() = this.accessStatus == AccessStatus.SUSPENDED
}
