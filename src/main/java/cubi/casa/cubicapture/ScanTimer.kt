/*
 * Shows elapsed time as mm:ss. startScanTimer makes the label visible and schedules a one-second
 * background tick, which posts the text to the UI thread through CubiCapture; once that reference
 * is cleared, nothing is posted. destroy stops the ticks.
 */
package cubi.casa.cubicapture

import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

class ScanTimer(
    internal val cubiCapture: WeakReference<CubiCapture>,
    internal val textTimer: TextView
) {

    internal var seconds: Long = 0
    internal var minutes: Long = 0

    private val timer = Timer()

    fun startScanTimer() {

        textTimer.visibility = View.VISIBLE
        // The first run has no delay, so the first text shown is 00:01.
        timer.schedule(object : TimerTask() {
            override fun run() {
                //add one second to timer, handle rolling over minutes
                seconds += 1
                if (seconds == 60L) {
                    seconds = 0
                    minutes += 1
                }
                val timerText: String = DecimalFormat("00").format(minutes) + ":" + DecimalFormat("00").format(seconds)
                cubiCapture.get()?.runActionOnUiThread { textTimer.text = timerText }
            }
        }, 0, 1000)
    }

    fun destroy() {
        timer.cancel()
        timer.purge()
    }
}
