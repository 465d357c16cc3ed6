/*
 * Wraps a string identifier in a typed value class that can be parcelled.
 */
package com.brinotec.brinotec.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class DocumentScanId(val value: String) : Parcelable {
    /**
     * Prints only the raw string, without any wrapper text.
     */
    override fun toString() = value

    companion object {
        fun String.toDocumentScanId() = DocumentScanId(this)
    }
}
