/*
 * Encodes a rotator command as a seven-byte frame: header 0x55, the five fields, then an XOR
 * checksum.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

import kotlin.experimental.xor

data class ByteCommand(
    val clockWise: Byte,
    val speed: Byte,
    val angleH: Byte,
    val angleL: Byte,
    val delayTime: Byte
) {
    fun toByteArray(): ByteArray = byteArrayOf(
        0x55, clockWise, speed, angleH, angleL, delayTime
    ).let { // Add Xor Crc
        it + byteArrayOf(crc(it))
    }

    /**
     * XORs the six bytes together; for 0x55, 0xFF and four zeros this gives 0xAA.
     */
    private fun crc(bytes: ByteArray) = bytes.reduce { acc, byte ->
        acc xor byte
    }

}
