/*
 * Sends the hardware volume keys to a capture hook that subclasses override. It also reports each
 * start and stop of the activity to the tracing agent's application state monitor.
 */
package com.brinotec.brinotec.features.capture.common.ui

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace

/**
 * A base activity which contains reusable logic related to capturing activities with volume key support
 */
abstract class CaptureActivity : AppCompatActivity(), TraceFieldInterface {

    /**
     * Holds the trace handed over through _nr_setTrace, exposed as a plain JVM field.
     */
    @JvmField
    var _nr_trace: Trace? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Both volume keys are consumed or passed on according to the result of
            // onCaptureTriggered, while every other key falls through to the default handling.
            return onCaptureTriggered()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false by default, so the volume keys count as unhandled unless a subclass performs a
     * capture and returns true.
     */
    protected open fun onCaptureTriggered(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
