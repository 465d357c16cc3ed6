package com.brinotec.brinotec.core.framework.math

import kotlin.jvm.JvmInline
import kotlin.jvm.JvmStatic
import kotlin.math.PI

/**
 * A value class implementing the concept of an Angle
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmInline
value class Angle private constructor(
    /**
     * The Angle in radians.
     * Must be finite and not NaN
     */
    val radians: Double
) : Comparable<Angle> {
    init {
        // isFinite() is false for NaN and both infinities, so any construction or arithmetic
        // result that overflows, or a div by a zero Angle, throws IllegalStateException here.
        check(radians.isFinite())
    }

    /**
     * The Angle normalized into the range [0, 2π).
     */
    val principalValue: Angle
        get() = Angle(((radians % TWO_PI) + TWO_PI) % TWO_PI)

    /**
     * The Angle in degrees.
     */
    val degrees: Double
        get() = radians * 360 / TWO_PI

    /**
     * Add [other] amount to this Angle and return the result
     */
    operator fun plus(other: Angle): Angle = Angle(this.radians + other.radians)

    /**
     * Subtract [other] amount from this Angle and return the result
     */
    operator fun minus(other: Angle): Angle = Angle(this.radians - other.radians)

    /**
     * Produces a new Angle with this Angle's radians multiplied by the specified [other]
     */
    operator fun times(other: Number): Angle = Angle(this.radians * other.toDouble())

    /**
     * Produces a new Angle with this Angle's radians multiplied by the specified [other]
     */
    operator fun times(other: Angle): Angle = Angle(this.radians * other.radians)

    /**
     * Produces a new Angle with this Angle's radians divided by the specified [other]
     */
    operator fun div(other: Angle): Angle = Angle(this.radians / other.radians)

    /**
     * Produces a new Angle with this Angle's radians negated.
     */
    operator fun unaryMinus(): Angle = Angle(-this.radians)

    /**
     * Compares this Angle with another Angle [other] using normalized values.
     *
     * This comparison is based on normalized angle values, ensuring that angles are
     * compared in terms of their principal value within the range [0, 2π).
     *
     * - Example: `Angle(0.0).compareTo(Angle(2π))` will return `0`, since both angles
     *   normalize to the same value of `0.0` radians.
     *
     * - Example: `Angle(π).compareTo(Angle(1.5 * π))` will return a negative value
     *   because π is less than 1.5π after normalization.
     *
     * **Note**: This comparison does not consider the actual "distance" between angles.
     * For instance, two angles that are near `-180°` and `180°` (which are effectively
     * the same direction) may not be considered numerically close in this comparison
     * due to the way normalization works. This can lead to counterintuitive results
     * when angles are compared directly.
     *
     * For cases where angles need to be compared by their actual distance on the circle,
     * use the [difference] function instead.
     */
    override operator fun compareTo(other: Angle): Int {
        // Compares principal values, so FULL_CIRCLE equals ZERO, and -π/2 (normalized to 3π/2) is
        // greater than π.
        return this.principalValue.radians
            .compareTo(other.principalValue.radians)
    }

    /**
     * Reversed Angle
     */
    fun opposite(): Angle = Angle(-radians)

    /**
     * Only flips the sign and does not normalize: -3π becomes 3π, not π.
     */
    fun abs(): Angle {
        return if (this@Angle.radians >= 0) {
            this@Angle
        } else {
            opposite()
        }
    }

    /**
     * Apply cosine to this angle
     */
    fun cos(): Double = kotlin.math.cos(radians)

    /**
     * Apply sine to this angle
     */
    fun sin(): Double = kotlin.math.sin(radians)

    /**
     * Apply tangent to this angle
     */
    fun tan(): Double = kotlin.math.tan(radians)

    /**
     * Prints raw radians, neither degrees nor the normalized value.
     */
    override fun toString(): String  {
        return radians.toString()
    }

    /**
     * Finds distance between two angles, between -180 and 180 degrees
     */
    fun difference(other: Angle): Angle {
        // Subtracts the raw radians and then wraps the result. For example, 350° minus 10° gives
        // 340°, which is returned as -20°.
        val diff = this - other
        return diff.inNegative180Positive180()
    }

    /**
     * Change Angle to an angle normalized between 0 and 360 degrees
     */
    fun in360(): Angle {
        // Kotlin's % keeps the sign of the dividend, so a negative input leaves a negative
        // remainder that needs 2π added: -π/2 becomes 3π/2.
        return when {
            isIn360() -> this@Angle
            radians < 0 -> Angle(radians % TWO_PI + TWO_PI)
            else -> Angle(radians % TWO_PI)
        }
    }

    /**
     * Change Angle to an angle normalized between -180 and 180 degrees
     */
    fun inNegative180Positive180(): Angle {
        // Shifting by π puts the wrap point at ±π. Because % keeps the sign, negative inputs can
        // land below -π. For -3π/2: -π/2 - π = -3π/2, and the next line brings it to π/2.
        var x = (radians + PI) % (2 * PI) - PI
        // Result range is [-π, π): π itself maps to -π.
        if (x < -PI) x += 2 * PI
        return Angle(x)
    }

    /**
     * Checks if this angle is already between 0 and 360 (i.e. 0 to 2π)
     */
    fun isIn360(): Boolean = radians >= 0 && radians < TWO_PI

    /**
     * Checks if this angle is already between -180 and 180 (i.e. -π to π)
     */
    fun isInNegative180Positive180(): Boolean {
        // Half-open to match inNegative180Positive180, which never returns π.
        return radians >= -PI && radians < PI
    }

    /**
     * FULL_CIRCLE keeps 2π in radians, but compareTo treats it as equal to ZERO.
     */
    companion object {
        /**
         * Double value used in multiple calculations so exposed
         */
        const val TWO_PI: Double = PI * 2

        /**
         * Zero angle
         */
        val ZERO = Angle(0.0)

        /**
         * Full circle angle
         */
        val FULL_CIRCLE = Angle(TWO_PI)

        /**
         * Half circle angle
         */
        val HALF_CIRCLE = Angle(PI)

        // ------------------ construction functions ------------------

        /**
         * Create an angle from the appropriate number of degrees.
         */
        @JvmStatic
        fun fromDegrees(degrees: Number): Angle = Angle(degrees.toDouble() / 360.0 * TWO_PI)

        /**
         * Create an angle from the appropriate number of radians.
         */
        @JvmStatic
        fun fromRadians(radians: Number): Angle = Angle(radians.toDouble())

        // ------------------ getter functions ------------------
        inline val Number.radians: Angle
            get() = fromRadians(this)

        inline val Number.degrees: Angle
            get() = fromDegrees(this)
    }
}
