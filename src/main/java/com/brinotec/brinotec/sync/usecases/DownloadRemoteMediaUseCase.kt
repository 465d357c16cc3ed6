/*
 * Downloads a media item with an OkHttp GET on the IO dispatcher, streams the body into a temp
 * file from NodalFileManager and moves it toward the item's preview path through a CreateFile
 * transaction. When a CompositeFileTransaction is given, the commit is wrapped in a
 * DeferredFileTransaction so the caller finishes it later, and the temp file is returned instead
 * of the final one. IOExceptions become CResult.Error, while other throwables propagate.
 */
package com.brinotec.brinotec.sync.usecases

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.api.okhttp3.awaitSuccessResponse
import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.transaction.CompositeFileTransaction
import com.brinotec.brinotec.core.framework.file.transaction.CreateFile
import com.brinotec.brinotec.core.framework.file.transaction.DeferredFileTransaction
import com.brinotec.brinotec.core.framework.file.transaction.FileTransaction
import com.brinotec.brinotec.core.framework.logging.TAG
import com.brinotec.brinotec.framework.managers.NodalFileManager
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A use case that downloads a remote media item to its local storage.
 */
class DownloadRemoteMediaUseCase @Inject constructor(
    private val nodalFileManager: NodalFileManager,
    @Named("GENERIC") private val httpClient: OkHttpClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Returns the file holding the downloaded bytes. A null body makes requireNotNull throw
     * IllegalArgumentException, which the IOException catch below does not turn into an Error.
     */
    @Suppress("NestedBlockDepth")
    suspend fun downloadRemoteMedia(
        mediaItem: MediaItem,
        remoteUrl: HttpUrl,
        compositeFileTransaction: CompositeFileTransaction? = null
    ): CResult<File> {
        val request = Request.Builder()
            .url(remoteUrl)
            .get()
            .build()
        return try {
            withContext(ioDispatcher) {
                val call = httpClient.newCall(request)
                val response = call.awaitSuccessResponse()
                // use closes the response body whether the copy succeeds or throws.
                requireNotNull(response.body).use { responseBody ->
                    val tempFile = nodalFileManager.getTempFile(mediaItem)
                    val previewFile = nodalFileManager.getMediaItemPreviewPath(mediaItem)
                    val createFile = CreateFile(tempFile, previewFile)
                    // With a composite transaction, the commit is deferred to it
                    val transaction: FileTransaction = when (compositeFileTransaction) {
                        null -> createFile
                        else -> DeferredFileTransaction(createFile, compositeFileTransaction)
                    }
                    try {
                        FileUtils.copyToFile(responseBody.source(), createFile.tempFile)
                        transaction.commit()
                    } catch (throwable: Throwable) {
                        // Rolling back before rethrowing lets a failed copy or commit undo the
                        // file transaction, while an IOException still reaches the outer catch.
                        transaction.rollback()
                        throw throwable
                    }
                    // Under a composite transaction the final file may not exist until the caller
                    // commits, so the temp file is handed back instead.
                    when (compositeFileTransaction) {
                        null -> CResult.Success(createFile.finalFile)
                        else -> CResult.Success(createFile.tempFile)
                    }
                }
            }
        } catch (exception: IOException) {
            LogInstrumentation.e(TAG, "Failed to download media to local storage", exception)
            CResult.Error(exception, TextResource.fromText("Failed to download media item: $mediaItem"))
        }
    }
}
