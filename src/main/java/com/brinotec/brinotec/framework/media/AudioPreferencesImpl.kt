/*
 * Reports whether sound effects are enabled by reading the user's silent-mode flag on every
 * access, so they are on exactly when silent mode is off.
 */
package com.brinotec.brinotec.framework.media

import com.brinotec.brinotec.core.framework.media.AudioPreferences
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject

class AudioPreferencesImpl @Inject constructor(
    private val userPreferences: UserPreferences,
) : AudioPreferences {

    override val areSoundEffectsEnabled: Boolean
        get() = !userPreferences.isSilentMode
}
