/*
 * Audio input that wraps a file as an Asset subtype.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

data class AudioAsset(override val file: File) : Asset()
