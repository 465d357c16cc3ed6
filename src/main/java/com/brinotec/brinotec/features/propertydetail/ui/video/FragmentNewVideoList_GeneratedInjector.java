/*
 * Declares the single hook through which a FragmentNewVideoList receives its injected members.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

public interface FragmentNewVideoList_GeneratedInjector {
  void injectFragmentNewVideoList(FragmentNewVideoList fragmentNewVideoList);
}
