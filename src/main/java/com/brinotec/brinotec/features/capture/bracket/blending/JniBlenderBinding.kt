/*
 * Kotlin bridge to native functions in the PhotoUtils library, loaded on first use of the object;
 * each function takes file paths and returns an integer status.
 */
package com.brinotec.brinotec.features.capture.bracket.blending

object JniBlenderBinding {
    init {
        System.loadLibrary("PhotoUtils")
    }

    external fun blend(images: Array<String>, outputPath: String, assetPath: String): Int
    external fun stitch(images: Array<String>, outputPath: String, assetPath: String): Int

    external fun stitchAndCrop(images: Array<String>, outputPath: String): Int
}
