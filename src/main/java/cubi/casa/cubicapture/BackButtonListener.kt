/*
 * Turns the back button into a two-tap confirm: the first tap arms the flag and swaps the label,
 * and a second tap within 2000 ms reports it.
 */
package cubi.casa.cubicapture

import android.view.View

internal class BackButtonListener(private val capture: CubiCapture) : View.OnClickListener {

	override fun onClick(v: View) {
		if (capture.backButtonPressed) {
			capture.statusUpdate?.sendStatusUpdate(StatusCode.BACK_BUTTON_PRESSED_TWICE)
		} else {
			capture.backButtonPressed = true
			capture.buttonBackText.text = capture.getString(R.string.cc_back_button_confirm_text)

			// Reset the confirmation state after the delay
			val backButtonRunnable = Runnable {
				// The reset is skipped once capture is no longer added.
				if (capture.isAdded) {
					capture.backButtonPressed = false
					capture.buttonBackText.text = capture.getString(R.string.cc_back_button_text)
				}
			}

			capture.backButtonHandler.postDelayed(backButtonRunnable, 2000)
		}
	}
}
