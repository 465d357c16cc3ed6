/*
 * Hosts a DialogPreferences inside a Hilt-injected DialogFragment, so the dialog is shown through
 * the fragment manager. show() adds at most one instance, found by its tag.
 */
package com.brinotec.brinotec.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class DialogPreferencesFragment : Hilt_DialogPreferencesFragment() {

    @Inject
    lateinit var dialogPreferencesFactory: Provider<DialogPreferences>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment shows whatever Dialog the injected provider returns.
        return dialogPreferencesFactory.get()
    }

    companion object {
        private const val TAG = "DialogPreferencesFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // If a fragment with this tag already exists, nothing happens. showNow commits at
            // once, so a second quick call finds the first fragment.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val dialogPreferencesFragment = DialogPreferencesFragment()
                dialogPreferencesFragment.showNow(fragmentManager, TAG)
            }
        }
    }

}
