/*
 * Suspending contract over a source and a destination video file.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

interface AudioTrackEnforcer {

    suspend fun enforceAudioTrack(sourceVideoFile: File, destinationVideoFile: File)
}
