/*
 * Serializable request body for a new document, its S3 URL and client creation time.
 */
package com.brinotec.brinotec.api.v4.requests

import kotlinx.serialization.Serializable

@Serializable
class CreateDocumentRequest(
    val documentUuid: String,
    val s3Url: String,
    val title: String? = null,
    val clientCreatedAt: String,
)
