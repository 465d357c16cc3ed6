/*
 * Extension shortcuts over ProjectRendererProgress: a worker writes progress with toProgressData,
 * and observers read it back with toRenderProgress.
 */
package com.brinotec.brinotec.features.videoeditor.render.work

import androidx.work.Data
import com.brinotec.brinotec.features.videoeditor.render.core.RenderProgress

fun RenderProgress.toProgressData(): Data = ProjectRendererProgress.saveRenderProgress(this)

fun Data.toRenderProgress(): RenderProgress = ProjectRendererProgress.getRenderProgress(this)
