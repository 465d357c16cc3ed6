/*
 * Declares the one method through which a component injects a FragmentPhotoCapture's members.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public interface FragmentPhotoCapture_GeneratedInjector {
  void injectFragmentPhotoCapture(FragmentPhotoCapture fragmentPhotoCapture);
}
