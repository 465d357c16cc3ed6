/*
 * Hosts DialogSynchro inside a fragment. The view model is scoped to the fragment, and the dialog
 * is created through the injected assisted factory. The dialog is rebuilt in onCreateDialog, but
 * it reuses the same fragment-scoped view model.
 */
package com.brinotec.brinotec.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.viewmodels.SynchroViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogSynchroFragment : Hilt_DialogSynchroFragment() {

    @Inject
    lateinit var dialogSynchroFactory: DialogSynchro.Factory

    private val viewModel: SynchroViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        dialogSynchroFactory.create(viewModel)

    companion object {
        const val TAG = "DialogSynchroFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The tag check skips showing when a fragment with this tag is already in the manager.
            // showNow commits at once, so an immediate second call finds the first one.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val fragment = DialogSynchroFragment()
                fragment.showNow(fragmentManager, TAG)
            }
        }
    }
}
