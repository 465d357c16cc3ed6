/*
 * Declares the injection method for FragmentMusicSettings, which a component implements to fill
 * the fragment's injected members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

public interface FragmentMusicSettings_GeneratedInjector {
  void injectFragmentMusicSettings(FragmentMusicSettings fragmentMusicSettings);
}
