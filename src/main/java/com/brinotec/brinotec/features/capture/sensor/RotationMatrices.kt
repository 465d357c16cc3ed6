package com.brinotec.brinotec.features.capture.sensor

import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Two buffers take turns as current and previous, so the last rotation is kept without allocating
 * a new array on each update.
 */
internal class RotationMatrices {
  private val matrix1 = FloatArray(9)
  private val matrix2 = FloatArray(9)
  private var matrixToggle = true
  private var lastTimestamp: Long? = null

  private val mCurrentMatrix: FloatArray
    get() = if (matrixToggle) matrix1 else matrix2

  private val mPreviousMatrix: FloatArray
    get() = if (matrixToggle) matrix2 else matrix1

  private val angleChange = FloatArray(3)

  /**
   * Updates matrices with available data.
   * @param rotationVector the rotation vector, as reported by the rotation vector sensor.
   * @param timestampNs the timestamp of the [rotationVector] datapoint, provided by TYPE_ROTATION_VECTOR's onSensorChanged event.
   * @return the rotation speed, or null if matrices do not yet contain enough information to calculate speed.
   */
  fun update(rotationVector: FloatArray, timestampNs: Long): Double? {
    // Swap first, so the matrix written last time becomes the previous one before the new one
    // overwrites the other buffer.
    swapMatrix()
    val timeDeltaS = updateTimestamp(timestampNs)
    SensorManager.getRotationMatrixFromVector(mCurrentMatrix, rotationVector)
    return when {
      timeDeltaS == null -> null // no time information
      // The previous buffer is still all zeros until a second update has filled both.
      mPreviousMatrix.containsOnlyZeros() -> null // previous matrix did not contain information
      else -> {
        SensorManager.getAngleChange(angleChange, mCurrentMatrix, mPreviousMatrix)
        // E.g. an angle change of norm 0.05 rad over 0.1 s gives 0.5 rad/s.
        angleChange.euclidianNorm() / timeDeltaS
      }
    }
  }

  /**
   * Null on the first sample or when timestamps repeat or go backwards; the new timestamp is
   * stored either way. E.g. 20,000,000 ns apart gives 0.02 s.
   */
  private fun updateTimestamp(timestampNs: Long): Double? {
    val timeDeltaS = lastTimestamp?.let { nonNullLastTimestamp ->
      (timestampNs - nonNullLastTimestamp) / 1E9
    }?.takeIf { timeDeltaS -> timeDeltaS > 0 }
    lastTimestamp = timestampNs
    return timeDeltaS
  }

  private fun FloatArray.euclidianNorm(): Float {
    var sum = 0F
    for (value in this) {
      sum += (value * value)
    }
    return sqrt(sum)
  }

  private fun swapMatrix() {
    matrixToggle = !matrixToggle
  }

  private fun FloatArray.containsOnlyZeros(): Boolean {
    for (value in this) {
      if (value != 0F) return false
    }
    return true
  }
}
