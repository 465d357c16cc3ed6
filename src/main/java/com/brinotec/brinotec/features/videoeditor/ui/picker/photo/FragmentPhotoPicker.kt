/*
 * Shows the photos from MediaPickerViewModel in a three-column grid and turns the user's choice
 * into a result. MediaPickerAdapter draws each item and reports actions through the inner
 * delegate. Picking a listed photo ends ActivityMediaPicker with that photo's id. An import
 * request opens the Android photo picker, limited to JPEG, and any URI it returns goes to the
 * preview screen through the parent fragment's navigation controller. That screen, not this one,
 * performs the import.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.photo

import android.os.Bundle
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinotec.brinotec.core.framework.coroutines.collect
import com.brinotec.brinotec.features.videoeditor.R
import com.brinotec.brinotec.features.videoeditor.databinding.FragmentPhotoPickerBinding
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemMediaPickerSelectBinding
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSource
import com.brinotec.brinotec.features.videoeditor.ui.picker.ActivityMediaPicker
import com.brinotec.brinotec.features.videoeditor.ui.picker.FragmentMediaPickerDirections
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerAdapter
import com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel
import com.brinotec.brinotec.features.videoeditor.ui.picker.mediaPickerViewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentPhotoPicker : Hilt_FragmentPhotoPicker(R.layout.fragment_photo_picker) {

  private val viewModel: MediaPickerViewModel by mediaPickerViewModels()

  /**
   * Registered as a property initializer because the Activity Result API rejects registrations
   * made once the fragment has been created.
   */
  private val importPhotoLauncher =
    registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
      if (uri == null) return@registerForActivityResult
      val navigation = FragmentMediaPickerDirections.actionPreviewPhoto(uri)
      // PickerTabAdapter creates this fragment in its parent's child fragment manager, so
      // navigation goes through the parent; if there is no parent, the call does nothing.
      parentFragment
        ?.findNavController()
        ?.navigate(navigation)
    }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentPhotoPickerBinding.bind(view)
    val adapter = MediaPickerAdapter(PhotoAdapterDelegate())
    setObservers(adapter)
    setupList(binding.recyclerView, adapter)
  }

  private fun setObservers(adapter: MediaPickerAdapter<PhotoSource>) {
    // Each list the photos flow emits is passed to adapter.update, and collection is tied to the
    // view lifecycle instead of the fragment's.
    viewLifecycleOwner.collect(viewModel.photos) { adapter.update(it) }
  }

  private fun setupList(
    recyclerView: RecyclerView,
    adapter: MediaPickerAdapter<PhotoSource>,
  ) {
    val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
    recyclerView.layoutManager = gridLayoutManager
    recyclerView.adapter = adapter
  }

  /**
   * Supplies the photo-specific parts of the shared media adapter: the id, the binding, and the
   * handling of picks and imports.
   */
  private inner class PhotoAdapterDelegate : MediaPickerAdapter.Delegate<PhotoSource> {

    override fun getMediaId(media: PhotoSource) = media.photoId

    override fun bindMedia(
      binding: ListItemMediaPickerSelectBinding,
      media: PhotoSource,
    ) {
      Glide.with(binding.root)
        .load(media.file)
        .into(binding.previewImage)
      // Photos have no duration and no warning, so both overlays are hidden on every bound item.
      binding.textDuration.visibility = View.GONE
      binding.imageWarning.visibility = View.GONE
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * ActivityMediaPicker.
     */
    override fun onMediaPicked(media: PhotoSource) {
      (requireActivity() as ActivityMediaPicker).finishWithPhotoId(media.photoId)
    }

    override fun onImportRequested() {
      val request = PickVisualMediaRequest(
        ActivityResultContracts.PickVisualMedia.SingleMimeType("image/jpeg"),
      )
      importPhotoLauncher.launch(request)
    }
  }
}
