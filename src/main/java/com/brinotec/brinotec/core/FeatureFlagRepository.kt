package com.brinotec.brinotec.core

interface FeatureFlagRepository {
    /**
     * Implementations supply this set, and isFeatureEnabled only checks membership in it.
     */
    val enabledFeatures: Set<FeatureFlag>

    /**
     * Whether or not a [FeatureFlag] is enabled.
     */
    fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean = enabledFeatures.contains(featureFlag)
}
