/*
 * Unchecked error for a failed download, optionally wrapping the underlying cause.
 */
package com.brinotec.brinotec.core.framework.file

class FileDownloadException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
