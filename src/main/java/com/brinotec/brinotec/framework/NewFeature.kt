package com.brinotec.brinotec.framework

/**
 * All new features to be notified about.
 */
enum class NewFeature {
    /**
     * Each constant is the key passed to NewFeatureNotifierRepository.get.
     */
    ATTRACTIVENESS_SCORE,
}
