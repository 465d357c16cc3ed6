/*
 * Wraps another HdrBlender in a Firebase Performance trace named hdr_blender that records how many
 * images were blended. The trace is stopped in finally, so it ends whether the inner blend
 * succeeds or throws.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import java.io.File

internal class TracingBlenderDecorator(
    private val blender: HdrBlender,
) : HdrBlender {
    override suspend fun blend(inputImages: Collection<File>, outputImage: File) {
        val trace = Firebase.performance.newTrace("hdr_blender")
        trace.start()
        try {
            trace.putAttribute("images_count", inputImages.size.toString())
            blender.blend(inputImages, outputImage = outputImage)
        } finally {
            trace.stop()
        }
    }
}
