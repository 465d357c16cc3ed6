/*
 * Sealed base for file-backed render inputs, exposing the file's absolute path.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

sealed class Asset {

    abstract val file: File

    val absolutePath: String
        get() = file.absolutePath
}
