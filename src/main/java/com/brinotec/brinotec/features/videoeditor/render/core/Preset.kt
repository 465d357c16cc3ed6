/*
 * Lists the speed presets on offer, ULTRAFAST, VERYFAST and SLOW.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

enum class Preset {
    ULTRAFAST,
    SLOW,
    VERYFAST
}
