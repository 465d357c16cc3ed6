package com.brinotec.brinotec.core.framework.media

/**
 * Interface for audio preferences that control sound effects.
 */
interface AudioPreferences {
    /**
     * Whether sound effects are enabled.
     * true if sounds should be played, false otherwise.
     */
    val areSoundEffectsEnabled: Boolean
}
