/*
 * Immutable value for one document scan, holding its id, creation instant and s3Url string, with
 * value-based equality.
 */
package com.brinotec.brinotec.features.documentscanner.domain

import com.brinotec.brinotec.core.DocumentScanId
import java.time.Instant

data class DocumentScan(
    val documentScanId: DocumentScanId,
    val createdAt: Instant,
    val s3Url: String
)
