/*
 * Unchecked error for a failed export, optionally carrying the underlying cause.
 */
package com.brinotec.brinotec.core.framework.file

class FileExportException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
