/*
 * Declares the one method through which a component injects a FragmentPhotoValidation's members.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public interface FragmentPhotoValidation_GeneratedInjector {
  void injectFragmentPhotoValidation(FragmentPhotoValidation fragmentPhotoValidation);
}
