package com.brinotec.brinotec.features.capture.rotator.bluetooth

/**
 * A command for the rotator. Each command is sent as the bytes of its ByteCommand.
 */
abstract class RotatorCommand {

    abstract fun toByteCommand(): ByteCommand

    fun toByteArray(): ByteArray = toByteCommand().toByteArray()
}
