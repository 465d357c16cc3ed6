/*
 * The effects a Transition can choose, with FADE as Transition's default.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

enum class TransitionEffect {
    FADE,
    ZOOM_IN,
    HBLUR,
}
