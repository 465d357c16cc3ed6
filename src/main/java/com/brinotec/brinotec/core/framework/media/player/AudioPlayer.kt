/*
 * Runtime-retained Dagger qualifier that tells one injected binding apart from others of the same
 * type.
 */
package com.brinotec.brinotec.core.framework.media.player

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AudioPlayer
