/*
 * Defines a single suspending operation that plays the shutter sound.
 */
package com.brinotec.brinotec.features.capture.bracket.sound

interface ShutterSoundPlayer {

    suspend fun playShutterSound()
    
}
