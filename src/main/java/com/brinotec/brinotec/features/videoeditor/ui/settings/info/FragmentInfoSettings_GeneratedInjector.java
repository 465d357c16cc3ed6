/*
 * Declares the injection method for FragmentInfoSettings, which a component implements to fill the
 * fragment's injected members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.info;

public interface FragmentInfoSettings_GeneratedInjector {
  void injectFragmentInfoSettings(FragmentInfoSettings fragmentInfoSettings);
}
