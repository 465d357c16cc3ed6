package com.brinotec.brinotec.features.capture.rotator.bluetooth

import com.brinotec.brinotec.core.framework.math.Angle
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Rotates by angle: a positive angle turns counter-clockwise (left), a negative one clockwise.
 * The size is sent in whole degrees, high byte first.
 */
class RotationCommand(private val angle: Angle) : RotatorCommand() {

    override fun toByteCommand(): ByteCommand {
        val degrees = abs(angle.degrees).roundToInt()
        return ByteCommand(
            clockWise = if (angle.degrees < 0) 0x01 else 0x00,
            speed = SPEED,
            angleH = (degrees shr 8).toByte(),
            angleL = (degrees and 0xFF).toByte(),
            delayTime = 0x00
        )
    }

    companion object {
        private const val SPEED: Byte = 0x05
    }
}
