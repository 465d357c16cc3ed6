/*
 * Declares the blurred and unblurred loading paths that each implementation provides; each one
 * ends the Glide request by loading into the view and returns its Target.
 */
package com.brinotec.brinotec.blur

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * Interface for platform-specific blur implementations.
 */
internal interface BlurImpl {
    fun <TranscodeType> withBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView,
        radius: Float
    ): Target<TranscodeType>

    fun <TranscodeType> withoutBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView
    ): Target<TranscodeType>
}
