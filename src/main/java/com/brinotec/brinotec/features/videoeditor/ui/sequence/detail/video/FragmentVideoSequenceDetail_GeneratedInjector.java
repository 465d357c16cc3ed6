/*
 * Declares the single hook that fills a FragmentVideoSequenceDetail's injected fields.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

public interface FragmentVideoSequenceDetail_GeneratedInjector {
  void injectFragmentVideoSequenceDetail(FragmentVideoSequenceDetail fragmentVideoSequenceDetail);
}
