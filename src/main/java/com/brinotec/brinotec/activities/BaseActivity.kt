/*
 * Base activity that sets the current language on the incoming context through LanguageManager
 * before the base context is attached. It also reports each start and stop to the tracing agent's
 * application state monitor.
 */
package com.brinotec.brinotec.activities

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace
import com.brinotec.brinotec.framework.LanguageManager

abstract class BaseActivity : AppCompatActivity(), TraceFieldInterface {

    override fun attachBaseContext(newBase: Context) {
        LanguageManager.setCurrentLanguage(newBase)
        super.attachBaseContext(newBase)
    }

    // newrelic

    override fun _nr_setTrace(trace: Trace?) = try {
        // Any exception while storing the trace is swallowed, leaving the previous value in place.
        _nr_trace = trace
    } catch (_: Exception) {

    }

    @JvmField
    var _nr_trace: Trace? = null

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
