/*
 * Declares native scanning, perspective-correction and control-point functions from the PhotoUtils
 * library, which is loaded when an instance is created so the calls resolve.
 */
package com.brinotec.brinotec.features.documentscanner.data

import android.graphics.Point

class JniDocumentScannerBinding {

    init {
        System.loadLibrary("PhotoUtils")
    }

    external fun docScanner(inputPath: String, outputPath: String)
    external fun fixPerspective(
        inputPath: String,
        outputPath: String,
        points: Array<Point>,
        resFactor: Float
    )
    external fun getControlPoints(inputPath: String): Array<Point>
}
