/*
 * Declares the single entry point that injects dependencies into a FragmentMediaPicker.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

public interface FragmentMediaPicker_GeneratedInjector {
  void injectFragmentMediaPicker(FragmentMediaPicker fragmentMediaPicker);
}
