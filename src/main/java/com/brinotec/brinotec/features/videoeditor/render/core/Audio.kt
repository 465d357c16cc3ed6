/*
 * Pairs an audio file asset with its effects, which default to none.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

data class Audio(
    override val asset: AudioAsset,
    val audioEffects: List<AudioEffect> = emptyList(),
) : HasAsset
