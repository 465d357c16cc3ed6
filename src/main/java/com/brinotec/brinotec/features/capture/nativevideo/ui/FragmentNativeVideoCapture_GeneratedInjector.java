/*
 * Declares the method a component calls to inject members into a FragmentNativeVideoCapture.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

public interface FragmentNativeVideoCapture_GeneratedInjector {
  void injectFragmentNativeVideoCapture(FragmentNativeVideoCapture fragmentNativeVideoCapture);
}
