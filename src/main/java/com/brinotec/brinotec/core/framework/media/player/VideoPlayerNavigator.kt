/*
 * Single-method callback that asks for the video at a URI to play.
 */
package com.brinotec.brinotec.core.framework.media.player

import android.net.Uri

internal fun interface VideoPlayerNavigator {

    fun playVideo(videoUri: Uri)
}
