/*
 * Common contract for media inputs that are backed by a file.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import java.io.File

interface MediaSource {
    val file: File
}
