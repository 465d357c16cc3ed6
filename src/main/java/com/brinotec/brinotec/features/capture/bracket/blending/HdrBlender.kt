package com.brinotec.brinotec.features.capture.bracket.blending

import java.io.File

/**
 * Interface for a blender. Blenders combine a set of input images (bracketed exposures) into one image
 * with a greater brightness range.
 */
interface HdrBlender {

    /**
     * Both shown implementations throw IllegalStateException when the native blend returns
     * nonzero.
     */
    suspend fun blend(inputImages: Collection<File>, outputImage: File)

}
