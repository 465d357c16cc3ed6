/*
 * Downloads one photo's file to local storage. It picks the remote URL according to the HD
 * preference and parses it as an OkHttp HttpUrl. It then hands the entity and URL to
 * DownloadRemoteMediaUseCase, optionally inside the caller's CompositeFileTransaction. A missing
 * or unparsable URL is logged and returned as a CResult.Failure, and no download is attempted.
 */
package com.brinotec.brinotec.download

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.v4.models.Photo
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.database.entities.PhotoEntity
import com.brinotec.brinotec.framework.managers.UserPreferences
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.sync.usecases.DownloadRemoteMediaUseCase
import java.io.File
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DownloadPhotoUseCase
@Inject
constructor(
    private val userPreferences: UserPreferences,
    private val downloadRemoteMediaUseCase: DownloadRemoteMediaUseCase
) {

    suspend fun downloadPhotoToLocalStorage(
        photoEntity: PhotoEntity,
        photo: Photo,
        compositeFileTransaction: CompositeFileTransaction? = null
    ): CResult<File> {
        // With HD on, s3UrlFullRes is preferred and s3Url is the fallback when it is null; with HD
        // off, s3Url is used even when a full-resolution URL exists.
        val urlStr =
            if (userPreferences.isHDDownloadEnabled) {
                photo.s3UrlFullRes ?: photo.s3Url
            } else photo.s3Url

        // toHttpUrlOrNull gives null for strings that are not valid http or https URLs, so a
        // malformed URL and an absent one land in the same failure branch.
        val targetUrl = urlStr?.toHttpUrlOrNull()

        if (targetUrl == null) {
            LogInstrumentation.i(TAG, "Photo URL is unavailable for photo with id: ${photo.photoId}")
            return CResult.Failure(
                TextResource.fromText("Photo URL is unavailable for photo with id: ${photo.photoId}")
            )
        }

        return downloadRemoteMediaUseCase.downloadRemoteMedia(
            mediaItem = photoEntity,
            remoteUrl = targetUrl,
            compositeFileTransaction = compositeFileTransaction
        )
    }
}
