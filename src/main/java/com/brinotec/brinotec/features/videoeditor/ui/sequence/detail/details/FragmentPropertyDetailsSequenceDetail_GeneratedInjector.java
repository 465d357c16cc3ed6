/*
 * Declares a single callback that injects dependencies into a
 * FragmentPropertyDetailsSequenceDetail.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details;

public interface FragmentPropertyDetailsSequenceDetail_GeneratedInjector {
  void injectFragmentPropertyDetailsSequenceDetail(
      FragmentPropertyDetailsSequenceDetail fragmentPropertyDetailsSequenceDetail);
}
