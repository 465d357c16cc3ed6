/*
 * Blurs on API 31 and later by putting a RenderEffect on the ImageView, so Glide loads the image
 * unchanged and the view blurs whatever it draws. The effect stays on the view until
 * withoutBlurInto clears it, so a view that was blurred before shows its next image sharp.
 */
package com.brinotec.brinotec.blur

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * API 31+ implementation using hardware RenderEffect.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal object Api31BlurImpl : BlurImpl {

    override fun <TranscodeType> withBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView,
        radius: Float
    ): Target<TranscodeType> {
        // The same radius is used on both axes, and MIRROR reflects edge pixels at the borders.
        val renderEffect = RenderEffect.createBlurEffect(
            radius,
            radius,
            Shader.TileMode.MIRROR
        )
        view.setRenderEffect(renderEffect)
        return requestBuilder.into(view)
    }

    override fun <TranscodeType> withoutBlurInto(
        requestBuilder: RequestBuilder<TranscodeType>,
        view: ImageView
    ): Target<TranscodeType> {
        view.setRenderEffect(null)
        return requestBuilder.into(view)
    }
}
