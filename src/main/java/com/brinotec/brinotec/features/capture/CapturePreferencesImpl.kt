/*
 * Adapts UserPreferences to CapturePreferences so capture code sees only the noise-reduction
 * setting.
 */
package com.brinotec.brinotec.features.capture

import com.brinotec.brinotec.core.features.capture.CapturePreferences
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class CapturePreferencesImpl @Inject constructor(
	private val userPreferences: UserPreferences
) : CapturePreferences {
	/**
	 * Getter calls UserPreferences on every access instead of caching the value at construction.
	 */
	override val isNoiseReductionEnabled: Boolean
		get() = userPreferences.shouldUseNoiseReduction()
}
