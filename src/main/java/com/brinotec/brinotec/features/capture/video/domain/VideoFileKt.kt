/*
 * Converts a File into a VideoFile using its absolute path.
 */
package com.brinotec.brinotec.features.capture.video.domain

import java.io.File

fun File.toVideoFile() = VideoFile(absolutePath)
