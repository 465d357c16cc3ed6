/*
 * Fetches the current organisation's logo as a Drawable, turning Glide's callback-based loading
 * into a suspend function. The public method reads the organisation from the repository. Only when
 * a logo URL exists does it hand that URL to a private loader, which suspends until Glide's
 * listener reports success or failure.
 */
package com.brinotec.brinotec.features.videoeditor.data

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinotec.brinotec.core.features.user.OrganisationRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OrganisationLogoLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val organisationRepository: OrganisationRepository,
) {

    suspend fun loadOrganisationLogo(): Drawable? {
        val organisation = organisationRepository.currentOrganisation
        // A missing organisation or a null logoUrl returns null right away, and Glide is never
        // called.
        return organisation?.logoUrl?.let {
            loadRemoteDrawable(it)
        }
    }

    /**
     * The coroutine stays suspended until a listener callback resumes it with the drawable or with
     * null, so a failed load never surfaces as an exception.
     */
    private suspend fun loadRemoteDrawable(url: String): Drawable? = suspendCoroutine { continuation ->
        Glide.with(context)
            .load(url)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    continuation.resume(null)
                    // Returning false leaves the event unconsumed, so Glide still passes it on to
                    // the submitted target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    continuation.resume(resource)
                    return false
                }
            })
            .submit()
    }
}
