/*
 * Exposes a render status that can be null, plus a way to cancel the render.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render

import com.brinotec.brinotec.features.videoeditor.render.core.RenderStatus

import kotlinx.coroutines.flow.Flow

interface ProjectRenderStateHolder {

    val status: Flow<RenderStatus?>

    fun cancelRender()

}
