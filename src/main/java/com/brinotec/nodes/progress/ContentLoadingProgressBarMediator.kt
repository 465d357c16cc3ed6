package com.brinotec.nodes.progress

import android.os.SystemClock

/**
 * Shows a NodesProgressBar the way ContentLoadingProgressBar does: only once loading has lasted
 * MIN_DELAY_MILLIS, and then for at least MIN_SHOW_TIME_MILLIS, so short loads cause no flicker.
 */
class ContentLoadingProgressBarMediator(private val progressBar: NodesProgressBar) {

    private var startTime = -1L
    private var postedShow = false
    private var postedHide = false
    private var dismissed = false

    private val delayedShow = Runnable {
        postedShow = false
        if (!dismissed) {
            startTime = SystemClock.uptimeMillis()
            progressBar.setLoading(true)
        }
    }

    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1L
        progressBar.setLoading(false)
    }

    fun setVisible(visible: Boolean) {
        if (visible) show() else hide()
    }

    private fun show() {
        startTime = -1L
        dismissed = false
        progressBar.removeCallbacks(delayedHide)
        postedHide = false
        if (!postedShow) {
            progressBar.postDelayed(delayedShow, MIN_DELAY_MILLIS)
            postedShow = true
        }
    }

    private fun hide() {
        dismissed = true
        progressBar.removeCallbacks(delayedShow)
        postedShow = false
        val shownFor = SystemClock.uptimeMillis() - startTime
        if (startTime == -1L || shownFor >= MIN_SHOW_TIME_MILLIS) {
            // Never shown, or shown long enough.
            progressBar.setLoading(false)
        } else if (!postedHide) {
            progressBar.postDelayed(delayedHide, MIN_SHOW_TIME_MILLIS - shownFor)
            postedHide = true
        }
    }

    private companion object {
        const val MIN_SHOW_TIME_MILLIS = 500L
        const val MIN_DELAY_MILLIS = 500L
    }
}
