/*
 * Declares the injection entry point that fills in the dependencies of a
 * FragmentVideoProjectSettings instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

public interface FragmentVideoProjectSettings_GeneratedInjector {
  void injectFragmentVideoProjectSettings(FragmentVideoProjectSettings fragmentVideoProjectSettings);
}
