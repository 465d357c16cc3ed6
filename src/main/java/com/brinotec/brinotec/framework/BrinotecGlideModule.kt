/*
 * Makes Glide start every image request from shared defaults, using the frame at time zero and an
 * error drawable shown when loading fails.
 */
package com.brinotec.brinotec.framework

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.brinotec.brinotec.R

class BrinotecGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(defaultRequestOptions)
    }

    private val defaultRequestOptions: RequestOptions
        get() = with(RequestOptions()) {
            // Asks for the frame at time zero when the source is a video.
            frame(0L)
            error(R.drawable.ic_empty_photo_error)
        }
}
