/*
 * Declares the hook that injects dependencies into a FragmentPhotoSequenceLoading.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

public interface FragmentPhotoSequenceLoading_GeneratedInjector {
  void injectFragmentPhotoSequenceLoading(
      FragmentPhotoSequenceLoading fragmentPhotoSequenceLoading);
}
