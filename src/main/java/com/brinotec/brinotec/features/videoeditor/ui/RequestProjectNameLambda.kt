package com.brinotec.brinotec.features.videoeditor.ui

import kotlin.jvm.internal.Lambda

/**
 * No-op callback.
 */
internal object RequestProjectNameLambda : Lambda<Unit>(0), Function0<Unit> {
    /**
     * This does nothing, so calling it any number of times has no effect.
     */
    override fun invoke() {
    }
}
