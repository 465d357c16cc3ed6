/*
 * Previews the photo URI received as a navigation argument and lets the user accept or dismiss it.
 * Confirming passes the URI to MediaPickerViewModel.importPhoto and then pops back. Closing only
 * pops back, so nothing is imported.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.photo

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentPhotoPickerPreviewBinding
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel
import com.brinotec.brinotec.features.videoeditor.ui.picker.mediaPickerViewModels
import com.brinotec.nodes.motion.enableScaleOnTouch

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentPhotoPickerPreview : Hilt_FragmentPhotoPickerPreview(
  R.layout.fragment_photo_picker_preview,
) {

  /**
   * photoUri is the value FragmentPhotoPicker passes through
   * FragmentMediaPickerDirections.actionPreviewPhoto.
   */
  private val args: FragmentPhotoPickerPreviewArgs by navArgs()

  private val viewModel: MediaPickerViewModel by mediaPickerViewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentPhotoPickerPreviewBinding.bind(view)
    loadPhoto(binding)
    setListeners(binding)
  }

  private fun loadPhoto(binding: FragmentPhotoPickerPreviewBinding) {
    // Glide.with(this) ties the load to this fragment, so the load stops when the fragment goes
    // away.
    Glide.with(this)
      .load(args.photoUri)
      .into(binding.imagePreview)
  }

  private fun setListeners(binding: FragmentPhotoPickerPreviewBinding) {
    with(binding) {
      buttonClose.enableScaleOnTouch()
      buttonClose.setOnClickListener { findNavController().popBackStack() }
      buttonConfirm.setOnClickListener {
        val photoUri = args.photoUri
        // The import is requested before popping, while this fragment and its view model reference
        // are still active.
        viewModel.importPhoto(photoUri)
        findNavController().popBackStack()
      }
    }
  }
}
