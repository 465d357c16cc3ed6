/*
 * Status query command: clockwise byte 0xFF, every other field zero.
 */
package com.brinotec.brinotec.features.capture.rotator.bluetooth

object DeviceStatusCommand : RotatorCommand() {
    override fun toByteCommand(): ByteCommand = ByteCommand(
        0xFF.toByte(), 0x00, 0x00, 0x00, 0x00
    )
}
