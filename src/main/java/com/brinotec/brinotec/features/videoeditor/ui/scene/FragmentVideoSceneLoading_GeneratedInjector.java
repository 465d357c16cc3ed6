/*
 * Declares the one hook through which the injection component supplies a FragmentVideoSceneLoading
 * with its dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

public interface FragmentVideoSceneLoading_GeneratedInjector {
  void injectFragmentVideoSceneLoading(FragmentVideoSceneLoading fragmentVideoSceneLoading);
}
