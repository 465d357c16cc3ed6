/*
 * Declares the entry point through which the photo sequence detail fragment receives its injected
 * members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

public interface FragmentPhotoSequenceDetail_GeneratedInjector {
  void injectFragmentPhotoSequenceDetail(FragmentPhotoSequenceDetail fragmentPhotoSequenceDetail);
}
