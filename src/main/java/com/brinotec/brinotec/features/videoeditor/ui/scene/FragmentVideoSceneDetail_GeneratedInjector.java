/*
 * Declares the one hook through which the injection component supplies a FragmentVideoSceneDetail
 * with its dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

public interface FragmentVideoSceneDetail_GeneratedInjector {
  void injectFragmentVideoSceneDetail(FragmentVideoSceneDetail fragmentVideoSceneDetail);
}
