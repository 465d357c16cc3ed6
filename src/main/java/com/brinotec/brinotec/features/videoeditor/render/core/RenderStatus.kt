/*
 * Models a render's lifecycle: Started carries the latest progress, while Failed and Completed are
 * the end states that isFinished reports as true.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

sealed class RenderStatus {
    data class Started(val progress: RenderProgress) : RenderStatus()
    data object Failed : RenderStatus()
    data object Completed : RenderStatus()

    @Suppress(names = ["BooleanMethodIsAlwaysInverted"])
    val isFinished: Boolean
        get() = this is Completed || this is Failed
}
