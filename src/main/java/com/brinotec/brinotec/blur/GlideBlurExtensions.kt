package com.brinotec.brinotec.blur

import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * Multiplier applied to the blur radius by the software blur implementation.
 */
internal const val SOFTWARE_RADIUS_RATIO = 1.33f
/**
 * This is the largest radius DefaultBlurImpl scales directly. Above it, the radius is divided by
 * this value to get the sampling factor.
 */
internal const val MAX_SOFTWARE_RADIUS = 10.0f

/**
 * Cached implementation selected once at class load time.
 */
private val blurImpl: BlurImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    // This object is only referenced when SDK_INT is at least S, which matches its @RequiresApi.
    Api31BlurImpl
} else {
    DefaultBlurImpl
}

/**
 * Load image with blur effect using optimal method for the platform.
 *
 * Uses platform capabilities to identify the blur implementation:
 * - **API 31+**: Hardware-accelerated RenderEffect
 * - **Below API 31**: Glide blur transformation
 *
 * @param view ImageView to load the image into
 * @param radius Blur radius. Higher = more blur.
 * @return Glide Target for lifecycle management
 */
fun <TranscodeType> RequestBuilder<TranscodeType>.withBlurInto(
    view: ImageView,
    radius: Float = 25.0f
): Target<TranscodeType> {
    // With the default 25, API 31+ blurs by 25 via RenderEffect. Older devices use radius 13 with
    // sampling 3.
    return blurImpl.withBlurInto(this, view, radius)
}

/**
 * Load image without blur effect.
 *
 * Uses standard image loading with blur removal. Safe to call on views that
 * may have blur effects applied.
 *
 * @param view ImageView to load the image into
 * @return Glide Target for lifecycle management
 */
fun <TranscodeType> RequestBuilder<TranscodeType>.withoutBlurInto(
    view: ImageView
): Target<TranscodeType> {
    // On API 31+ this also clears any RenderEffect left on the view. Below that, it is a plain
    // load.
    return blurImpl.withoutBlurInto(this, view)
}
