/*
 * Declares the one method through which Hilt injects a FragmentVideoCapture.
 */
package com.brinotec.brinotec.features.capture.video.ui;

public interface FragmentVideoCapture_GeneratedInjector {
  void injectFragmentVideoCapture(FragmentVideoCapture fragmentVideoCapture);
}
