/*
 * Hosts the add-tour dialog inside a fragment and hands the created tour back to the parent
 * fragment manager. The dialog is built by the injected factory around this fragment's view model.
 * When that view model publishes an added tour, the tour is put in a bundle and sent as a fragment
 * result under the request key, and then the dialog is dismissed. show() adds at most one instance
 * per fragment manager, using the tag.
 */
package com.brinotec.brinotec.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brinotec.brinotec.database.entities.TourEntity
import com.brinotec.brinotec.viewmodels.AddTourViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogAddTourFragment : Hilt_DialogAddTourFragment() {
    @Inject
    lateinit var dialogAddTourFactory: DialogAddTour.Factory

    private val viewModel: AddTourViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's lifecycle rather than to a view, since a dialog
        // fragment's content comes from onCreateDialog.
        viewModel.addedTour.observe(this) { tour: TourEntity ->
            val bundle = Bundle(1)
            bundle.putParcelable(ADDED_TOUR_BUNDLE_KEY, tour)
            // Listeners in the parent manager receive the tour by registering for
            // ADDED_TOUR_REQUEST_KEY and reading ADDED_TOUR_BUNDLE_KEY.
            parentFragmentManager.setFragmentResult(ADDED_TOUR_REQUEST_KEY, bundle)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialogAddTourFactory.create(viewModel)
    }

    companion object {
        private const val TAG = "DialogAddTourFragment"
        const val ADDED_TOUR_REQUEST_KEY = "added_tour"
        const val ADDED_TOUR_BUNDLE_KEY = "tour"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (fragment == null) {
                val dialogFragment = DialogAddTourFragment()
                // showNow commits at once, so a second show call made straight after finds this
                // fragment by TAG and does nothing.
                dialogFragment.showNow(fragmentManager, TAG)
            }
        }
    }
}
