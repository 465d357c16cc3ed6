// Stand-in for the native library behind CubiCapture's NV12 conversion (ScanUtilities.getUvBytes,
// an external function whose library is not in the tree): interleaves the camera image's U and V
// samples into the NV12 chroma plane, rows spaced by the encoder's stride. The class is instrumented
// (robolectric.properties) so that this shadow takes the native call.
package com.brinotec.brinotec

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "cubi.casa.cubicapture.ScanUtilitiesKt")
class ShadowScanUtilities {
    companion object {
        @JvmStatic @Implementation
        fun getUvBytes(height: Int, width: Int, rowStride: Int, pixelStride: Int, strideForCodec: Int,
                       uByteArray: ByteArray, vByteArray: ByteArray): ByteArray {
            val rows = height / 2
            val uv = ByteArray((rows - 1) * strideForCodec + width)
            for (row in 0 until rows) for (column in 0 until width / 2) {
                val sample = row * rowStride + column * pixelStride
                uv[row * strideForCodec + 2 * column] = uByteArray[sample]
                uv[row * strideForCodec + 2 * column + 1] = vByteArray[sample]
            }
            return uv
        }
    }
}
