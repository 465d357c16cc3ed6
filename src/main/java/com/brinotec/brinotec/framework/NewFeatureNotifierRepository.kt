/*
 * Returns the notifier that tracks notification state for one NewFeature.
 */
package com.brinotec.brinotec.framework

interface NewFeatureNotifierRepository {
    fun get(newFeature: NewFeature): NewFeatureNotifier
}
