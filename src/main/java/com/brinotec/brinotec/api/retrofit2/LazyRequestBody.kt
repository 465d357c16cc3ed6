/*
 * Wraps a request body whose creation waits until one of its methods is first called. After that,
 * every call goes to that same built body.
 */
package com.brinotec.brinotec.api.retrofit2

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class LazyRequestBody(initializer: () -> RequestBody) : RequestBody() {
    private val delegate by lazy(initializer)

    override fun contentType() = delegate.contentType()

    @Throws(IOException::class)
    override fun contentLength() = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) = delegate.writeTo(sink)

    override fun isDuplex(): Boolean = delegate.isDuplex()

    override fun isOneShot(): Boolean = delegate.isOneShot()
}
