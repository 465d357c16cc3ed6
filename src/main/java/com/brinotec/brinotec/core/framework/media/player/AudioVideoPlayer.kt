/*
 * Runtime-retained Dagger qualifier, used to select the Player injected into ActivityVideoPlayer.
 */
package com.brinotec.brinotec.core.framework.media.player

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AudioVideoPlayer
