/*
 * Declares the hook through which the component fills a FragmentVideoProjectGallery's injected
 * members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

public interface FragmentVideoProjectGallery_GeneratedInjector {
  void injectFragmentVideoProjectGallery(FragmentVideoProjectGallery fragmentVideoProjectGallery);
}
