package com.brinotec.brinotec.features.videoeditor.render.ffmpeg

/**
 * One FFmpeg filter. It renders as "name=parameters", or just "name" when parameters is empty,
 * for example "fps=30/1".
 */
open class Filter(val name: String, val parameters: String) {

    constructor(name: String, args: FilterArgs) : this(name, args.toString())

    override fun toString(): String = if (parameters.isEmpty()) name else "$name=$parameters"
}
