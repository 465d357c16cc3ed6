package com.brinotec.brinotec.framework.aws

/**
 * Where one file is uploaded: the S3 bucket name and the object key inside it.
 */
data class BucketUploadSettings(
    val bucket: String,
    val key: String,
)
