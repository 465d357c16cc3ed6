/*
 * Declares one method that injects dependencies into a given FragmentNativePhotoCapture.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

public interface FragmentNativePhotoCapture_GeneratedInjector {
  void injectFragmentNativePhotoCapture(FragmentNativePhotoCapture fragmentNativePhotoCapture);
}
