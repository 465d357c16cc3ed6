/*
 * Declares the entry point that fills the outro detail fragment's injected members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

public interface FragmentOutroSequenceDetail_GeneratedInjector {
  void injectFragmentOutroSequenceDetail(FragmentOutroSequenceDetail fragmentOutroSequenceDetail);
}
