/*
 * Declares the hook through which the component injects a FragmentVideoValidation's fields.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

public interface FragmentVideoValidation_GeneratedInjector {
  void injectFragmentVideoValidation(FragmentVideoValidation fragment);
}
