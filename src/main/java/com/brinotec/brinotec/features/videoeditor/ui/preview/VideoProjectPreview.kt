/*
 * Input for VideoPreviewPlayer: sequences in playback order, plus optional background music.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview

import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic

class VideoProjectPreview(
    val sequences: List<VideoSequencePreview>,
    val music: VideoEditorMusic? = null,
)
