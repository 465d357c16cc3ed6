/*
 * Downloads a URL with an HTTP GET into a destination file. A malformed URL, or any IOException
 * during the request or the copy, becomes a FileDownloadException. The request is built and the
 * call is created through the instrumentation wrapper, and the network and disk work runs on the
 * injected IO dispatcher.
 */
package com.brinotec.brinotec.framework.file

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.brinotec.brinotec.api.okhttp3.awaitSuccessResponse
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.core.framework.file.FileDownloadException
import com.brinotec.brinotec.core.framework.file.FileDownloader
import com.brinotec.brinotec.framework.utils.FileUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class FileDownloaderImpl @Inject constructor(
    @Named("GENERIC") httpClient: OkHttpClient,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FileDownloader {

    /**
     * newBuilder derives a client that keeps the injected client's connection pool and settings
     * but raises the connect and read timeouts to one minute, and it leaves the injected client
     * unchanged.
     */
    private val client: OkHttpClient = httpClient.newBuilder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .build()

    @Throws(FileDownloadException::class)
    override suspend fun downloadFile(url: String, destination: File) {
        // A string that is not an http or https URL, such as "not a url", yields null, so the
        // download fails before any request is made.
        val requestUrl = url.toHttpUrlOrNull()
            ?: throw FileDownloadException("Error while downloading file from $url: invalid URL")
        val builder = Request.Builder()
            .url(requestUrl)
            .get()

        val request = OkHttp3Instrumentation.build(builder)

        try {
            withContext(ioDispatcher) {
                val call = OkHttp3Instrumentation.newCall(client, request)
                val response = call.awaitSuccessResponse()
                // use closes the response body even when the copy throws.
                requireNotNull(response.body).use { body -> FileUtils.copyToFile(body.source(), destination) }
            }
        } catch (exception: IOException) {
            // Only IOException is wrapped here, and any other exception propagates unchanged.
            throw FileDownloadException("Error while downloading file from $url", exception)
        }
    }
}
