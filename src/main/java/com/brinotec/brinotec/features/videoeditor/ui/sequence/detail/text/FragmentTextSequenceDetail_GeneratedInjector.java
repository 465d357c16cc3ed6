/*
 * Declares the method through which a FragmentTextSequenceDetail receives its injected
 * dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

public interface FragmentTextSequenceDetail_GeneratedInjector {
  void injectFragmentTextSequenceDetail(FragmentTextSequenceDetail fragmentTextSequenceDetail);
}
