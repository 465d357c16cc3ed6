/*
 * Declares the hook through which the component fills a VideoProjectOptionsFlyup's injected
 * members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

public interface VideoProjectOptionsFlyup_GeneratedInjector {
  void injectVideoProjectOptionsFlyup(VideoProjectOptionsFlyup videoProjectOptionsFlyup);
}
