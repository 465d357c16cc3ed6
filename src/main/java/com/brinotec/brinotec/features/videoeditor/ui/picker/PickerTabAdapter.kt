/*
 * Gives the picker's pager one fragment per PickerTab entry, in the enum's declared order, and the
 * label for each page. The pages live in the host fragment's child fragment manager and follow its
 * view lifecycle.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brinotec.brinotec.features.videoeditor.ui.picker.photo.FragmentPhotoPicker
import com.brinotec.brinotec.features.videoeditor.ui.picker.video.FragmentVideoPicker

/**
 * Build this only once the host fragment's view exists, because reading viewLifecycleOwner before
 * that throws.
 */
internal class PickerTabAdapter(fragment: Fragment) : FragmentStateAdapter(
  fragment.childFragmentManager,
  fragment.viewLifecycleOwner.lifecycle,
) {

  override fun getItemCount() = PickerTab.entries.size

  override fun createFragment(position: Int): Fragment =
    createFragmentForTab(PickerTab.entries[position])

  /**
   * The when has no else branch, so a new PickerTab entry will not compile until it is given a
   * fragment here.
   */
  private fun createFragmentForTab(tab: PickerTab): Fragment = when (tab) {
    PickerTab.VIDEO -> FragmentVideoPicker()
    PickerTab.PHOTO -> FragmentPhotoPicker()
  }

  fun getDisplayString(position: Int) = PickerTab.entries[position].displayString
}
