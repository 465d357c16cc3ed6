/*
 * Sealed root for effects applied to audio, such as FadeInEffect.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

sealed class AudioEffect
