package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

/**
 * Filter with arguments.
 *
 * @property args Arguments that will be used in the FFmpeg filter graph.
 */
internal open class FilterWithArgs(name: String, val args: FilterArgs) : Filter(name, args)
