package com.brinotec.brinotec.framework.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher
import com.brinotec.brinotec.framework.FastRotator
import com.brinotec.brinotec.framework.FastRotatorManagerDelegate
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Identifies a Bluetooth rotator by connecting to it and making it rotate back and forth.
 */
class RotatorIdentificationManager @Inject constructor(
  @ApplicationContext private val context: Context,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
  companion object {
    private const val TAG = "RotatorIdentificationManager"
  }

  suspend fun identify(rotator: BluetoothRotator) {
    withContext(ioDispatcher) {
      val fastRotator = FastRotator()
      fastRotator.init(context)
      try {
        // Suspends until the rotator reports a connection; a dropped connection or cancellation
        // ends the wait, and finally disconnects.
        connectAsync(fastRotator, rotator.bluetoothDevice)
        // Stops before sending any command if cancellation arrived while connecting; finally still
        // disconnects.
        ensureActive()
        performIdentification(fastRotator)
      } catch (e: CancellationException) {
        // Make sure we propagate the cancellation exception
        throw e
      } catch (e: Exception) {
        // Other failures are logged and not rethrown, so identify returns normally.
        LogInstrumentation.e(TAG, "Error while identifying a rotator", e)
      } finally {
        fastRotator.disconnect()
      }
    }
  }

  private suspend fun connectAsync(fastRotator: FastRotator, device: BluetoothDevice) {
    // FastRotatorManagerConnectedToRotator resumes this continuation; a disconnect or cancellation
    // also ends the wait.
    suspendCancellableCoroutine { cont ->
      cont.invokeOnCancellation { fastRotator.setDelegate(null) }
      fastRotator.setDelegate(object : FastRotatorManagerDelegate {
        override fun FastRotatorManagerBatteryStatus(percent: Int) {
          // Do nothing for this event
        }

        override fun FastRotatorManagerStartedRotating() {
          // Do nothing for this event
        }

        override fun FastRotatorManagerFinishedRotating() {
          // Do nothing for this event
        }

        override fun FastRotatorManagerConnectedToRotator() {
          // Clear the delegate so that we don't get callbacks that don't have anyone listening
          fastRotator.setDelegate(null)
          if (cont.isActive) cont.resume(Unit)
        }

        override fun FastRotatorManagerDisconnectedFromRotator() {
          fastRotator.setDelegate(null)
          if (cont.isActive) cont.resumeWithException(IllegalStateException("Disconnected from rotator"))
        }
      })

      // The delegate is set before connect so the connected event has a listener.
      fastRotator.connect(device)
    }
  }

  @Suppress("MagicNumber")
  private suspend fun performIdentification(fastRotator: FastRotator) {
    // Run in NonCancellable so that the rotation commands complete even if the outer coroutine
    // is cancelled.
    withContext(NonCancellable) {
      // Rotate back and forth, ending at the starting position
      fastRotator.rotateRight10()
      delay(300)
      // Moves net to zero: +10 − 20 + 10 = 0.
      fastRotator.rotateLeft20()
      delay(500)
      fastRotator.rotateRight10()
      delay(50)
    }
  }
}
