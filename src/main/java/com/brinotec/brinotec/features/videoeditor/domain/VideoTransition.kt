/*
 * Enumerates the supported video transitions: none, or a fade.
 */
package com.brinotec.brinotec.features.videoeditor.domain

enum class VideoTransition { NONE, FADE }
