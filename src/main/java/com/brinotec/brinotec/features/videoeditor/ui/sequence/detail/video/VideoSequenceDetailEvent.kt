/*
 * Lists events for the video sequence detail screen, currently only the reverse warning.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video

enum class VideoSequenceDetailEvent {
    SHOW_REVERSE_WARNING
}
