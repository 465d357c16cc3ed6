package com.brinotec.brinotec

import org.junit.rules.ExternalResource
import standin.BackendStandIn
import standin.S3StandIn
import java.nio.file.Files

/**
 * Class rule: the backend stand-in, and with [withS3] the S3 stand-in, running for a test class,
 * with the settings that point the app at them (set before each test's application starts).
 * With [s3Endpoint] false, S3 only serves files and the app's S3 setting is left as it is.
 */
class StandIns(private val withS3: Boolean = false, private val s3Endpoint: Boolean = withS3) : ExternalResource() {
    val backend = BackendStandIn()
    val s3 = S3StandIn(Files.createTempDirectory("s3-standin"))

    override fun before() {
        System.setProperty("brinotec.api.url", backend.start())
        if (withS3) s3.start().let { if (s3Endpoint) System.setProperty("brinotec.aws.endpoint", it) }
    }

    override fun after() {
        backend.stop()
        if (withS3) s3.stop()
    }
}
