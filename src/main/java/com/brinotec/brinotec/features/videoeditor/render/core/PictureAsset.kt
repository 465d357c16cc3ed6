/*
 * An Asset backed by a single picture file, used as an overlay's source.
 */
package com.brinotec.brinotec.features.videoeditor.render.core

import java.io.File

data class PictureAsset(
    override val file: File,
) : Asset()
