package com.brinotec.brinotec.features.videoeditor.render.core

/**
 * A clip smallest possible unit for an assembly of [assets] clips.
 * It implements a [HasDuration] to be manipulated and combined with other [Clip]s.
 */
sealed interface Clip : HasDuration {

    /**
     * Assets that compose clips.
     */
    val assets: List<Asset>
}
