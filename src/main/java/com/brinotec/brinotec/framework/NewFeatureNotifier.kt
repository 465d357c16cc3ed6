/*
 * Reports whether to notify about a feature, and records that notification happened.
 */
package com.brinotec.brinotec.framework

import kotlinx.coroutines.flow.Flow

interface NewFeatureNotifier {
    val shouldNotify: Flow<Boolean>
    fun hasBeenNotified()
}
