package com.brinotec.brinotec.blur

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.roundToInt

/**
 * API 30- implementation using Glide transformation.
 *
 * Applies a blur transformation during image loading.
 */
internal object DefaultBlurImpl : BlurImpl {
    override fun <TranscodeType> withBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView,
        radius: Float
    ): Target<TranscodeType> {
        // Small radii are scaled directly; larger ones use a fixed radius with increased sampling
        val constrainedRadius: Int
        val sampling: Int

        // For radius 6, the radius is (6 * 1.33).toInt() = 7 and sampling is 1. For radius 10, it
        // is 13.3 truncated to 13.
        if (radius <= MAX_SOFTWARE_RADIUS) {
            constrainedRadius = (radius * SOFTWARE_RADIUS_RATIO).toInt()
            sampling = 1
        }
        else {
            sampling = (radius / MAX_SOFTWARE_RADIUS).roundToInt()
            // 13 matches the radius at the top of the first branch, so the two branches meet at
            // radius 10. For radius 25, sampling is round(2.5) = 3.
            constrainedRadius = 13
        }

        return requestBuilder
            .transform(BlurTransformation(constrainedRadius.toInt(), sampling))
            .into(view)
    }

    /**
     * Nothing is cleared here, since the blur transformation applies only to the request it was
     * added to.
     */
    override fun <TranscodeType> withoutBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView
    ): Target<TranscodeType> {
        return requestBuilder.into(view)
    }
}
